/*
 * Gives typed access to layout_assort_buttons_2: two MaterialButtons, a plain View under
 * assort_btn_cover and the root ConstraintLayout. inflate creates the tree, attaches it only on
 * request, and defers to bind, which finds each child by id and throws NullPointerException naming
 * the first absent one.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutAssortButtons2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acquiredBtn;

  /**
   * Not a child: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout acquiredButtonsFrame;

  @NonNull
  public final View assortBtnCover;

  @NonNull
  public final MaterialButton needReviewBtn;

  private LayoutAssortButtons2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acquiredBtn, @NonNull ConstraintLayout acquiredButtonsFrame,
      @NonNull View assortBtnCover, @NonNull MaterialButton needReviewBtn) {
    this.rootView = rootView;
    this.acquiredBtn = acquiredBtn;
    this.acquiredButtonsFrame = acquiredButtonsFrame;
    this.assortBtnCover = assortBtnCover;
    this.needReviewBtn = needReviewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssortButtons2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssortButtons2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the root take layout params from parent, while addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.layout_assort_buttons_2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssortButtons2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Checks run acquired_btn, assort_btn_cover, need_review_btn; if the last two are both
      // absent, only assort_btn_cover is named.
      id = R.id.acquired_btn;
      MaterialButton acquiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (acquiredBtn == null) {
        break missingId;
      }

      // Cast comes after the acquired_btn check, so a missing acquired_btn is reported even when
      // the root is not a ConstraintLayout.
      ConstraintLayout acquiredButtonsFrame = (ConstraintLayout) rootView;

      id = R.id.assort_btn_cover;
      View assortBtnCover = ViewBindings.findChildViewById(rootView, id);
      if (assortBtnCover == null) {
        break missingId;
      }

      id = R.id.need_review_btn;
      MaterialButton needReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (needReviewBtn == null) {
        break missingId;
      }

      return new LayoutAssortButtons2Binding((ConstraintLayout) rootView, acquiredBtn,
          acquiredButtonsFrame, assortBtnCover, needReviewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
