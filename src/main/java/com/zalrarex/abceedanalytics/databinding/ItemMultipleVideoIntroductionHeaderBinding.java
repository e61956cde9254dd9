/*
 * Binds the multiple-video introduction header layout: a ConstraintLayout root holding a
 * description TextView and an AppCompatImageView. The inflate overloads create the layout and pass
 * its root to bind. bind resolves both children by id and builds the instance, or throws naming
 * the first id that could not be found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemMultipleVideoIntroductionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so its id is the one reported when both children are missing.
   */
  @NonNull
  public final TextView multipleVideoIntroductionHeaderDescription;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView multipleVideoIntroductionHeaderImg;

  private ItemMultipleVideoIntroductionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multipleVideoIntroductionHeaderDescription,
      @NonNull AppCompatImageView multipleVideoIntroductionHeaderImg) {
    this.rootView = rootView;
    this.multipleVideoIntroductionHeaderDescription = multipleVideoIntroductionHeaderDescription;
    this.multipleVideoIntroductionHeaderImg = multipleVideoIntroductionHeaderImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleVideoIntroductionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleVideoIntroductionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned view is the layout root that bind
    // expects. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_multiple_video_introduction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Outcomes are success, ClassCastException on a type mismatch, or NullPointerException with the
   * missing view's resource name.
   */
  @NonNull
  public static ItemMultipleVideoIntroductionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the failed view once the block is
      // left by break.
      id = R.id.multiple_video_introduction_header_description;
      TextView multipleVideoIntroductionHeaderDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multipleVideoIntroductionHeaderDescription == null) {
        break missingId;
      }

      id = R.id.multiple_video_introduction_header_img;
      AppCompatImageView multipleVideoIntroductionHeaderImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (multipleVideoIntroductionHeaderImg == null) {
        break missingId;
      }

      return new ItemMultipleVideoIntroductionHeaderBinding((ConstraintLayout) rootView,
          multipleVideoIntroductionHeaderDescription, multipleVideoIntroductionHeaderImg);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
