/*
 * Maps the fragment_after_study_review_dictation_keyboard layout onto typed view fields. inflate
 * inflates the layout and passes its root to bind, which looks up seven required children by id,
 * throws at the first one absent, and otherwise builds the binding through the private
 * constructor. The root ConstraintLayout is held twice, as rootView behind getRoot and as the
 * public fragmentAfterStudyReviewDictationKeyboard. Six of its child ids also appear in
 * FragmentAfterStudyReviewDictationScriptBinding, which has a choices FlexboxLayout where this one
 * has a WritingKeyboardView.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.DictationDisplayTextBoxView;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingKeyboardView;

public final class FragmentAfterStudyReviewDictationKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout afterStudyReviewDictationChoicesContainer;

  /**
   * Typed DictationDisplayTextBoxView, so the view with this id must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final DictationDisplayTextBoxView afterStudyReviewDictationFlexbox;

  /**
   * WritingKeyboardView comes from the writing-mode package; it is the one child here that the
   * script layout's binding lacks.
   */
  @NonNull
  public final WritingKeyboardView afterStudyReviewDictationKeyboard;

  @NonNull
  public final AppCompatToggleButton afterStudyReviewDictationModeToggleBtn;

  @NonNull
  public final TextView afterStudyReviewDictationOverview;

  @NonNull
  public final AppCompatImageView afterStudyReviewPlayBtn;

  @NonNull
  public final TextView afterStudyReviewSpeedRateBtn;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup, so it and
   * getRoot always return one view.
   */
  @NonNull
  public final ConstraintLayout fragmentAfterStudyReviewDictationKeyboard;

  /**
   * Private; only bind calls it, after all seven lookups succeed, so each field is non-null.
   */
  private FragmentAfterStudyReviewDictationKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout afterStudyReviewDictationChoicesContainer,
      @NonNull DictationDisplayTextBoxView afterStudyReviewDictationFlexbox,
      @NonNull WritingKeyboardView afterStudyReviewDictationKeyboard,
      @NonNull AppCompatToggleButton afterStudyReviewDictationModeToggleBtn,
      @NonNull TextView afterStudyReviewDictationOverview,
      @NonNull AppCompatImageView afterStudyReviewPlayBtn,
      @NonNull TextView afterStudyReviewSpeedRateBtn,
      @NonNull ConstraintLayout fragmentAfterStudyReviewDictationKeyboard) {
    this.rootView = rootView;
    this.afterStudyReviewDictationChoicesContainer = afterStudyReviewDictationChoicesContainer;
    this.afterStudyReviewDictationFlexbox = afterStudyReviewDictationFlexbox;
    this.afterStudyReviewDictationKeyboard = afterStudyReviewDictationKeyboard;
    this.afterStudyReviewDictationModeToggleBtn = afterStudyReviewDictationModeToggleBtn;
    this.afterStudyReviewDictationOverview = afterStudyReviewDictationOverview;
    this.afterStudyReviewPlayBtn = afterStudyReviewPlayBtn;
    this.afterStudyReviewSpeedRateBtn = afterStudyReviewSpeedRateBtn;
    this.fragmentAfterStudyReviewDictationKeyboard = fragmentAfterStudyReviewDictationKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached and without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentAfterStudyReviewDictationKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterStudyReviewDictationKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_after_study_review_dictation_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the first absent id is the one reported: with both
   * afterStudyReviewDictationKeyboard and afterStudyReviewSpeedRateBtn absent, the keyboard is
   * named.
   */
  @NonNull
  public static FragmentAfterStudyReviewDictationKeyboardBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found, for the error message.
    int id;
    // A failed lookup breaks to the throw after the block; success returns from inside it.
    missingId: {
      id = R.id.afterStudyReviewDictationChoicesContainer;
      ConstraintLayout afterStudyReviewDictationChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationChoicesContainer == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationFlexbox;
      DictationDisplayTextBoxView afterStudyReviewDictationFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationFlexbox == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationKeyboard;
      WritingKeyboardView afterStudyReviewDictationKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationKeyboard == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationModeToggleBtn;
      AppCompatToggleButton afterStudyReviewDictationModeToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationModeToggleBtn == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationOverview;
      TextView afterStudyReviewDictationOverview = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationOverview == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewPlayBtn;
      AppCompatImageView afterStudyReviewPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewPlayBtn == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewSpeedRateBtn;
      TextView afterStudyReviewSpeedRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewSpeedRateBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; no child lookup is made
      // for it.
      ConstraintLayout fragmentAfterStudyReviewDictationKeyboard = (ConstraintLayout) rootView;

      return new FragmentAfterStudyReviewDictationKeyboardBinding((ConstraintLayout) rootView,
          afterStudyReviewDictationChoicesContainer, afterStudyReviewDictationFlexbox,
          afterStudyReviewDictationKeyboard, afterStudyReviewDictationModeToggleBtn,
          afterStudyReviewDictationOverview, afterStudyReviewPlayBtn, afterStudyReviewSpeedRateBtn,
          fragmentAfterStudyReviewDictationKeyboard);
    }
    // Reports the full resource name of the first missing id, for example one ending in
    // :id/afterStudyReviewPlayBtn, in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
