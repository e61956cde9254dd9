/*
 * Binds the keyboard input answer layout, a RelativeLayout root with two TextViews and one untyped
 * View, into typed final fields. The inflate overloads create the view and hand it to bind, which
 * resolves three ids in order and throws naming the first missing one; success guarantees all
 * three fields are non-null.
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

public final class LayoutKeyboardInputAnswerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerInputLabel;

  /**
   * Held as a plain View because bind looks it up with no cast, so any view type carrying that id
   * is accepted.
   */
  @NonNull
  public final View answerLine;

  @NonNull
  public final TextView kotae;

  private LayoutKeyboardInputAnswerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerInputLabel, @NonNull View answerLine, @NonNull TextView kotae) {
    this.rootView = rootView;
    this.answerInputLabel = answerInputLabel;
    this.answerLine = answerLine;
    this.kotae = kotae;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardInputAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardInputAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; the parent only lends layout
    // params, and an attach request needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_keyboard_input_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardInputAnswerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.answer_input_label;
      TextView answerInputLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerInputLabel == null) {
        break missingId;
      }

      id = R.id.answer_line;
      // No cast here, so unlike the TextView lookups this one cannot throw ClassCastException.
      View answerLine = ViewBindings.findChildViewById(rootView, id);
      if (answerLine == null) {
        break missingId;
      }

      id = R.id.kotae;
      TextView kotae = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kotae == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found.
      return new LayoutKeyboardInputAnswerViewBinding((RelativeLayout) rootView, answerInputLabel,
          answerLine, kotae);
    }
    // Lookups run answer_input_label, answer_line, kotae; a layout lacking only kotae gives a
    // message with kotae's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
