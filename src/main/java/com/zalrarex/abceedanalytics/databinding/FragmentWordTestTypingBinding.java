/*
 * Inflates or wraps the fragment_word_test_typing layout and holds its ConstraintLayout root plus
 * ten children: a grade button, two image views, several text labels, an edit text, a plain View
 * and a StudyKeyboard4LineView. Both inflate overloads lead to bind, which resolves the children
 * in order and builds the binding only when none is missing. Unlike a binding with a
 * self-reference field, no field here repeats the root, and the root's type is checked only when
 * the constructor call casts it. A missing child causes a NullPointerException that carries the
 * resource name of its id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.study.keyboard.StudyKeyboard4LineView;

public final class FragmentWordTestTypingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton gradeBtn;

  @NonNull
  public final AppCompatImageView questionBtn;

  @NonNull
  public final AppCompatImageView wordTestAnswerResultImg;

  @NonNull
  public final AppCompatTextView wordTestAnswerResultLbl;

  @NonNull
  public final AppCompatEditText wordTestTypingAnswerInput;

  @NonNull
  public final AppCompatTextView wordTestTypingAnswerLbl;

  /**
   * Declared as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View wordTestTypingAnswerTrailingSpace;

  @NonNull
  public final AppCompatTextView wordTestTypingHeadingLbl;

  @NonNull
  public final AppCompatTextView wordTestTypingHeadingSubLbl;

  /**
   * Typed as StudyKeyboard4LineView; the view with this id in the layout must be of that class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final StudyKeyboard4LineView wordTestTypingKeyboard;

  private FragmentWordTestTypingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton gradeBtn, @NonNull AppCompatImageView questionBtn,
      @NonNull AppCompatImageView wordTestAnswerResultImg,
      @NonNull AppCompatTextView wordTestAnswerResultLbl,
      @NonNull AppCompatEditText wordTestTypingAnswerInput,
      @NonNull AppCompatTextView wordTestTypingAnswerLbl, @NonNull View wordTestTypingAnswerTrailingSpace,
      @NonNull AppCompatTextView wordTestTypingHeadingLbl,
      @NonNull AppCompatTextView wordTestTypingHeadingSubLbl,
      @NonNull StudyKeyboard4LineView wordTestTypingKeyboard) {
    this.rootView = rootView;
    this.gradeBtn = gradeBtn;
    this.questionBtn = questionBtn;
    this.wordTestAnswerResultImg = wordTestAnswerResultImg;
    this.wordTestAnswerResultLbl = wordTestAnswerResultLbl;
    this.wordTestTypingAnswerInput = wordTestTypingAnswerInput;
    this.wordTestTypingAnswerLbl = wordTestTypingAnswerLbl;
    this.wordTestTypingAnswerTrailingSpace = wordTestTypingAnswerTrailingSpace;
    this.wordTestTypingHeadingLbl = wordTestTypingHeadingLbl;
    this.wordTestTypingHeadingSubLbl = wordTestTypingHeadingSubLbl;
    this.wordTestTypingKeyboard = wordTestTypingKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordTestTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordTestTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_word_test_typing, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers that pass attachToParent true
      // must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordTestTypingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break with id still set to the failed lookup leaves this block and reaches the throw; e.g.
    // if only wordTestTypingKeyboard is absent, all nine earlier lookups pass and id is
    // R.id.wordTestTypingKeyboard.
    missingId: {
      id = R.id.gradeBtn;
      // The inferred type is checked when the result is assigned, so a view with this id of an
      // unrelated class throws ClassCastException rather than being treated as missing.
      AppCompatButton gradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gradeBtn == null) {
        break missingId;
      }

      id = R.id.questionBtn;
      AppCompatImageView questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.wordTestAnswerResultImg;
      AppCompatImageView wordTestAnswerResultImg = ViewBindings.findChildViewById(rootView, id);
      if (wordTestAnswerResultImg == null) {
        break missingId;
      }

      id = R.id.wordTestAnswerResultLbl;
      AppCompatTextView wordTestAnswerResultLbl = ViewBindings.findChildViewById(rootView, id);
      if (wordTestAnswerResultLbl == null) {
        break missingId;
      }

      id = R.id.wordTestTypingAnswerInput;
      AppCompatEditText wordTestTypingAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypingAnswerInput == null) {
        break missingId;
      }

      id = R.id.wordTestTypingAnswerLbl;
      AppCompatTextView wordTestTypingAnswerLbl = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypingAnswerLbl == null) {
        break missingId;
      }

      id = R.id.wordTestTypingAnswerTrailingSpace;
      View wordTestTypingAnswerTrailingSpace = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypingAnswerTrailingSpace == null) {
        break missingId;
      }

      id = R.id.wordTestTypingHeadingLbl;
      AppCompatTextView wordTestTypingHeadingLbl = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypingHeadingLbl == null) {
        break missingId;
      }

      id = R.id.wordTestTypingHeadingSubLbl;
      AppCompatTextView wordTestTypingHeadingSubLbl = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypingHeadingSubLbl == null) {
        break missingId;
      }

      id = R.id.wordTestTypingKeyboard;
      StudyKeyboard4LineView wordTestTypingKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypingKeyboard == null) {
        break missingId;
      }

      // The root's only type check is this cast, reached after all ten lookups succeed; so with a
      // missing child the NullPointerException is thrown even if the root is not a
      // ConstraintLayout.
      return new FragmentWordTestTypingBinding((ConstraintLayout) rootView, gradeBtn, questionBtn,
          wordTestAnswerResultImg, wordTestAnswerResultLbl, wordTestTypingAnswerInput,
          wordTestTypingAnswerLbl, wordTestTypingAnswerTrailingSpace, wordTestTypingHeadingLbl,
          wordTestTypingHeadingSubLbl, wordTestTypingKeyboard);
    }
    // getResourceName gives the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
