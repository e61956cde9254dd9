package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * Holds the views of item_video_assort_study_top_mode_flat_list_index. All three children are
 * required, or bind throws and no instance exists.
 */
public final class ItemVideoAssortStudyTopModeFlatListIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVideoAssortTopModeFlatListTitle;

  @NonNull
  public final AppCompatImageView itemVideoAssortTopModeFlatListVideoImg;

  @NonNull
  public final View videoBg;

  private ItemVideoAssortStudyTopModeFlatListIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVideoAssortTopModeFlatListTitle,
      @NonNull AppCompatImageView itemVideoAssortTopModeFlatListVideoImg, @NonNull View videoBg) {
    this.rootView = rootView;
    this.itemVideoAssortTopModeFlatListTitle = itemVideoAssortTopModeFlatListTitle;
    this.itemVideoAssortTopModeFlatListVideoImg = itemVideoAssortTopModeFlatListVideoImg;
    this.videoBg = videoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVideoAssortStudyTopModeFlatListIndexBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVideoAssortStudyTopModeFlatListIndexBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root rather than the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_assort_study_top_mode_flat_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemVideoAssortStudyTopModeFlatListIndexBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListIndexBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the view that was not
    // found.
    int id;
    missingId: {
      // The checks run title, image, then videoBg. The first missing one is the only one reported.
      id = R.id.itemVideoAssortTopModeFlatListTitle;
      TextView itemVideoAssortTopModeFlatListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopModeFlatListTitle == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortTopModeFlatListVideoImg;
      AppCompatImageView itemVideoAssortTopModeFlatListVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopModeFlatListVideoImg == null) {
        break missingId;
      }

      id = R.id.videoBg;
      // Looked up as a plain View, so any view type carrying this id is accepted.
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A wrong root type then fails with
      // ClassCastException.
      return new ItemVideoAssortStudyTopModeFlatListIndexBinding((ConstraintLayout) rootView,
          itemVideoAssortTopModeFlatListTitle, itemVideoAssortTopModeFlatListVideoImg, videoBg);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
