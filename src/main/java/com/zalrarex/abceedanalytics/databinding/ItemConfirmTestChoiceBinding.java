/*
 * Binds the item_confirm_test_choice layout, exposing two TextViews found by id plus the root
 * RelativeLayout under a second name, mainFrame. Both inflate overloads inflate the layout and
 * pass the root to bind. bind checks error, then question_num, and reports the first missing one
 * by resource name in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemConfirmTestChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView error;

  /**
   * Refers to the same object as rootView, so anything done through mainFrame acts on the row's
   * root.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final TextView questionNum;

  private ItemConfirmTestChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView error,
      @NonNull RelativeLayout mainFrame, @NonNull TextView questionNum) {
    this.rootView = rootView;
    this.error = error;
    this.mainFrame = mainFrame;
    this.questionNum = questionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmTestChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmTestChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_test_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmTestChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root view itself serves as the main frame.
      RelativeLayout mainFrame = (RelativeLayout) rootView;

      // The mainFrame cast runs between the two lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException before question_num is checked.
      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      return new ItemConfirmTestChoiceBinding((RelativeLayout) rootView, error, mainFrame,
          questionNum);
    }
    // Reached only through a break, so id names either error or question_num, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
