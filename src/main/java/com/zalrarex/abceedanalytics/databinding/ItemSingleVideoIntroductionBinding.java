/*
 * Gives typed access to the text and image views of the item_single_video_introduction layout,
 * held in final fields alongside the layout's root. Either inflate overload builds the view tree
 * and passes its root to bind. bind resolves both children by ID and returns the holder or throws
 * naming the first absent view, and it also serves a view tree inflated elsewhere.
 */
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

public final class ItemSingleVideoIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView singleVideoIntroductionExp;

  @NonNull
  public final AppCompatImageView singleVideoIntroductionImg;

  private ItemSingleVideoIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView singleVideoIntroductionExp,
      @NonNull AppCompatImageView singleVideoIntroductionImg) {
    this.rootView = rootView;
    this.singleVideoIntroductionExp = singleVideoIntroductionExp;
    this.singleVideoIntroductionImg = singleVideoIntroductionImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_video_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleVideoIntroductionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return, so the lines after it run only on a
    // failed lookup, with id holding the ID just tried.
    missingId: {
      id = R.id.single_video_introduction_exp;
      TextView singleVideoIntroductionExp = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionExp == null) {
        break missingId;
      }

      id = R.id.single_video_introduction_img;
      AppCompatImageView singleVideoIntroductionImg = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionImg == null) {
        break missingId;
      }

      return new ItemSingleVideoIntroductionBinding((ConstraintLayout) rootView,
          singleVideoIntroductionExp, singleVideoIntroductionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
