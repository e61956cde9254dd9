/*
 * Binds the keyboard input question layout, a RelativeLayout root holding a
 * ContentsExplanationHeaderView and a TextView, into typed final fields. The inflate overloads
 * create the view and always pass it to bind, which resolves the two child ids and throws naming
 * the first missing one. A returned binding therefore has both children and the root set.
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
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;

public final class LayoutKeyboardInputQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentsExplanationHeaderView headerView;

  /**
   * Same object as rootView; bind casts the root into it instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout layoutKeyboardInputQuestion;

  @NonNull
  public final TextView mainLabel;

  private LayoutKeyboardInputQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentsExplanationHeaderView headerView,
      @NonNull RelativeLayout layoutKeyboardInputQuestion, @NonNull TextView mainLabel) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.layoutKeyboardInputQuestion = layoutKeyboardInputQuestion;
    this.mainLabel = mainLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardInputQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardInputQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's own root; the parent only lends layout params,
    // and an attach request needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_keyboard_input_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardInputQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.headerView;
      // headerView is resolved before the root is cast and mainLabel after it, so the checks run
      // headerView, root type, mainLabel.
      ContentsExplanationHeaderView headerView = (ContentsExplanationHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after headerView has been
      // found.
      RelativeLayout layoutKeyboardInputQuestion = (RelativeLayout) rootView;

      id = R.id.mainLabel;
      TextView mainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      return new LayoutKeyboardInputQuestionBinding((RelativeLayout) rootView, headerView,
          layoutKeyboardInputQuestion, mainLabel);
    }
    // If headerView is missing, mainLabel is never looked up, so the message names headerView
    // whether or not mainLabel exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
