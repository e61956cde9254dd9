/*
 * Gives typed access to layout_assort_buttons, a LinearLayout root holding two TextViews found by
 * id. inflate creates the tree, attaches it only on request, and calls bind, which throws
 * NullPointerException naming the first absent id or else builds the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutAssortButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acquiredBtn;

  /**
   * Alias of the root: bind stores the same LinearLayout here and in rootView.
   */
  @NonNull
  public final LinearLayout acquiredButtonsFrame;

  @NonNull
  public final TextView needReviewBtn;

  private LayoutAssortButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView acquiredBtn,
      @NonNull LinearLayout acquiredButtonsFrame, @NonNull TextView needReviewBtn) {
    this.rootView = rootView;
    this.acquiredBtn = acquiredBtn;
    this.acquiredButtonsFrame = acquiredButtonsFrame;
    this.needReviewBtn = needReviewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssortButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssortButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assort_buttons, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssortButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.acquired_btn;
      TextView acquiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (acquiredBtn == null) {
        break missingId;
      }

      // Cast after the acquired_btn check, so a missing acquired_btn is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout acquiredButtonsFrame = (LinearLayout) rootView;

      id = R.id.need_review_btn;
      TextView needReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (needReviewBtn == null) {
        break missingId;
      }

      return new LayoutAssortButtonsBinding((LinearLayout) rootView, acquiredBtn,
          acquiredButtonsFrame, needReviewBtn);
    }
    // Runs only after a break, with id holding acquired_btn or need_review_btn, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
