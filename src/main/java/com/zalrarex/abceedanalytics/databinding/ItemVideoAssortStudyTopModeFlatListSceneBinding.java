/*
 * Gives typed access to the title text, video image and background view of the
 * item_video_assort_study_top_mode_flat_list_scene layout, whose root must be a ConstraintLayout.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up each required child by id, in a fixed order, and builds the instance only when all
 * three are found. Every field is final and set once in the private constructor, so bind is the
 * only route to an instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoAssortStudyTopModeFlatListSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVideoAssortTopModeFlatListSceneTitle;

  @NonNull
  public final AppCompatImageView itemVideoAssortTopModeFlatListSceneVideoImg;

  /**
   * Typed as plain View, so any view class declared under video_bg passes, and bind applies no
   * cast to it.
   */
  @NonNull
  public final View videoBg;

  private ItemVideoAssortStudyTopModeFlatListSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVideoAssortTopModeFlatListSceneTitle,
      @NonNull AppCompatImageView itemVideoAssortTopModeFlatListSceneVideoImg,
      @NonNull View videoBg) {
    this.rootView = rootView;
    this.itemVideoAssortTopModeFlatListSceneTitle = itemVideoAssortTopModeFlatListSceneTitle;
    this.itemVideoAssortTopModeFlatListSceneVideoImg = itemVideoAssortTopModeFlatListSceneVideoImg;
    this.videoBg = videoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListSceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from a container, so a
    // ViewGroup it is added to later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching, so the attach choice is left to the next step.
    View root = inflater.inflate(R.layout.item_video_assort_study_top_mode_flat_list_scene, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListSceneBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.item_video_assort_top_mode_flat_list_scene_title;
      TextView itemVideoAssortTopModeFlatListSceneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopModeFlatListSceneTitle == null) {
        break missingId;
      }

      id = R.id.item_video_assort_top_mode_flat_list_scene_video_img;
      AppCompatImageView itemVideoAssortTopModeFlatListSceneVideoImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopModeFlatListSceneVideoImg == null) {
        break missingId;
      }

      id = R.id.video_bg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // with ClassCastException instead of the missing-id message.
      return new ItemVideoAssortStudyTopModeFlatListSceneBinding((ConstraintLayout) rootView,
          itemVideoAssortTopModeFlatListSceneTitle, itemVideoAssortTopModeFlatListSceneVideoImg,
          videoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If title and image are found but video_bg is absent, id still holds R.id.video_bg and the
    // message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
