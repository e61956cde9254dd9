/*
 * Inflates or wraps the fragment_video_assort_study_top_mode_learning layout and exposes four of
 * its children as final fields on a ConstraintLayout root: a ViewPager2, a TextView and two
 * AppCompatImageViews. inflate builds the view tree and passes it to bind. bind looks the four ids
 * up in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoAssortStudyTopModeLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 videoAssortStudyTopModeLearningPager;

  @NonNull
  public final TextView videoAssortStudyTopModeLearningSceneLbl;

  @NonNull
  public final AppCompatImageView videoAssortStudyTopModeLearningToLeftBtn;

  @NonNull
  public final AppCompatImageView videoAssortStudyTopModeLearningToRightBtn;

  /**
   * Both image views share the type AppCompatImageView, so swapping the left and right arguments
   * would compile yet wire each field to the other view; bind passes them in declaration order.
   */
  private FragmentVideoAssortStudyTopModeLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 videoAssortStudyTopModeLearningPager,
      @NonNull TextView videoAssortStudyTopModeLearningSceneLbl,
      @NonNull AppCompatImageView videoAssortStudyTopModeLearningToLeftBtn,
      @NonNull AppCompatImageView videoAssortStudyTopModeLearningToRightBtn) {
    this.rootView = rootView;
    this.videoAssortStudyTopModeLearningPager = videoAssortStudyTopModeLearningPager;
    this.videoAssortStudyTopModeLearningSceneLbl = videoAssortStudyTopModeLearningSceneLbl;
    this.videoAssortStudyTopModeLearningToLeftBtn = videoAssortStudyTopModeLearningToLeftBtn;
    this.videoAssortStudyTopModeLearningToRightBtn = videoAssortStudyTopModeLearningToRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeLearningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself, which bind requires;
    // the parent, if any, only shapes layout params, and attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_video_assort_study_top_mode_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeLearningBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name a missing view.
    int id;
    // Any break skips the return and leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.video_assort_study_top_mode_learning_pager;
      ViewPager2 videoAssortStudyTopModeLearningPager = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeLearningPager == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_learning_sceneLbl;
      TextView videoAssortStudyTopModeLearningSceneLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeLearningSceneLbl == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_learning_toLeftBtn;
      AppCompatImageView videoAssortStudyTopModeLearningToLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeLearningToLeftBtn == null) {
        break missingId;
      }

      // Example: if the pager, label and left button are found but this one is not, id ends as
      // R.id.video_assort_study_top_mode_learning_toRightBtn and that resource name appears in the
      // exception message.
      id = R.id.video_assort_study_top_mode_learning_toRightBtn;
      AppCompatImageView videoAssortStudyTopModeLearningToRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeLearningToRightBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentVideoAssortStudyTopModeLearningBinding((ConstraintLayout) rootView,
          videoAssortStudyTopModeLearningPager, videoAssortStudyTopModeLearningSceneLbl,
          videoAssortStudyTopModeLearningToLeftBtn, videoAssortStudyTopModeLearningToRightBtn);
    }
    // getResourceName expands the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
