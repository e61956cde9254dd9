/*
 * Holds typed references to the views of the layout_wpm layout: a ConstraintLayout root with two
 * TextView labels and an ImageView arrow. Both inflate overloads lead into bind, which finds each
 * child by id and builds the holder only when all three are found; otherwise it throws, naming the
 * first id that is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutWpmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView wpmNumberLbl;

  public final ImageView wpmStepperArrowImg;

  public final TextView wpmWpmLbl;

  private LayoutWpmBinding(ConstraintLayout rootView, TextView wpmNumberLbl,
      ImageView wpmStepperArrowImg, TextView wpmWpmLbl) {
    this.rootView = rootView;
    this.wpmNumberLbl = wpmNumberLbl;
    this.wpmStepperArrowImg = wpmStepperArrowImg;
    this.wpmWpmLbl = wpmWpmLbl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  public static LayoutWpmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWpmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wpm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWpmBinding bind(View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order: wpmNumberLbl, then wpmStepperArrowImg, then wpmWpmLbl, so if
    // several are absent the error names the first one.
    missingId: {
      id = R.id.wpmNumberLbl;
      TextView wpmNumberLbl = ViewBindings.findChildViewById(rootView, id);
      if (wpmNumberLbl == null) {
        break missingId;
      }

      id = R.id.wpmStepperArrowImg;
      ImageView wpmStepperArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (wpmStepperArrowImg == null) {
        break missingId;
      }

      id = R.id.wpmWpmLbl;
      TextView wpmWpmLbl = ViewBindings.findChildViewById(rootView, id);
      if (wpmWpmLbl == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutWpmBinding((ConstraintLayout) rootView, wpmNumberLbl, wpmStepperArrowImg,
          wpmWpmLbl);
    }
    // id still holds the last id tried, which is the one that failed, and is turned into its full
    // resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
