/*
 * Wraps the multiselect answer layout, a RelativeLayout root with an upper and a lower TextView,
 * so callers read both labels as fields. inflate inflates the layout and calls bind. bind finds
 * lowerText and then upperText by id, and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutMultiselectAnswerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final TextView upperText;

  private LayoutMultiselectAnswerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lowerText, @NonNull TextView upperText) {
    this.rootView = rootView;
    this.lowerText = lowerText;
    this.upperText = upperText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiselectAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiselectAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_multiselect_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiselectAnswerViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // lowerText is checked before upperText, so if both are absent the message names lowerText.
      id = R.id.lowerText;
      TextView lowerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lowerText == null) {
        break missingId;
      }

      id = R.id.upperText;
      TextView upperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upperText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new LayoutMultiselectAnswerViewBinding((RelativeLayout) rootView, lowerText, upperText);
    }
    // getResourceName gives package:id/name text for the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
