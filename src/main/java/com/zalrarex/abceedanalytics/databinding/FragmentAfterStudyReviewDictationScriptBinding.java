/*
 * Maps the fragment_after_study_review_dictation_script layout onto typed view fields. inflate
 * passes the inflated root to bind, which looks up seven required children by id in field order,
 * throws at the first one absent, and otherwise builds the binding through the private
 * constructor. The root ConstraintLayout is kept both as rootView behind getRoot and as the public
 * fragmentAfterStudyReviewDictationScript field. Its child ids match
 * FragmentAfterStudyReviewDictationKeyboardBinding, except that a FlexboxLayout with id
 * afterStudyReviewDictationChoicesFlexbox takes the place of the WritingKeyboardView.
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
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentAfterStudyReviewDictationScriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout afterStudyReviewDictationChoicesContainer;

  /**
   * FlexboxLayout from the Google flexbox library; the view with this id must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout afterStudyReviewDictationChoicesFlexbox;

  /**
   * Same DictationDisplayTextBoxView type as the keyboard binding's field with this id.
   */
  @NonNull
  public final DictationDisplayTextBoxView afterStudyReviewDictationFlexbox;

  @NonNull
  public final AppCompatToggleButton afterStudyReviewDictationModeToggleBtn;

  @NonNull
  public final TextView afterStudyReviewDictationOverview;

  @NonNull
  public final AppCompatImageView afterStudyReviewPlayBtn;

  @NonNull
  public final TextView afterStudyReviewSpeedRateBtn;

  /**
   * Same object as rootView, so it and getRoot always return one view.
   */
  @NonNull
  public final ConstraintLayout fragmentAfterStudyReviewDictationScript;

  /**
   * Private; only bind calls it, after all seven lookups succeed, so no field is null.
   */
  private FragmentAfterStudyReviewDictationScriptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout afterStudyReviewDictationChoicesContainer,
      @NonNull FlexboxLayout afterStudyReviewDictationChoicesFlexbox,
      @NonNull DictationDisplayTextBoxView afterStudyReviewDictationFlexbox,
      @NonNull AppCompatToggleButton afterStudyReviewDictationModeToggleBtn,
      @NonNull TextView afterStudyReviewDictationOverview,
      @NonNull AppCompatImageView afterStudyReviewPlayBtn,
      @NonNull TextView afterStudyReviewSpeedRateBtn,
      @NonNull ConstraintLayout fragmentAfterStudyReviewDictationScript) {
    this.rootView = rootView;
    this.afterStudyReviewDictationChoicesContainer = afterStudyReviewDictationChoicesContainer;
    this.afterStudyReviewDictationChoicesFlexbox = afterStudyReviewDictationChoicesFlexbox;
    this.afterStudyReviewDictationFlexbox = afterStudyReviewDictationFlexbox;
    this.afterStudyReviewDictationModeToggleBtn = afterStudyReviewDictationModeToggleBtn;
    this.afterStudyReviewDictationOverview = afterStudyReviewDictationOverview;
    this.afterStudyReviewPlayBtn = afterStudyReviewPlayBtn;
    this.afterStudyReviewSpeedRateBtn = afterStudyReviewSpeedRateBtn;
    this.fragmentAfterStudyReviewDictationScript = fragmentAfterStudyReviewDictationScript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentAfterStudyReviewDictationScriptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterStudyReviewDictationScriptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not parent; parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_after_study_review_dictation_script, parent, false);
    // Manual attach; requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the order rule: if afterStudyReviewDictationChoicesFlexbox and
   * afterStudyReviewPlayBtn are both absent, the flexbox, checked second, is the one reported.
   */
  @NonNull
  public static FragmentAfterStudyReviewDictationScriptBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found, for the error message.
    int id;
    // A failed lookup breaks to the throw after this block; success returns from inside, so the
    // throw runs only after a break.
    missingId: {
      id = R.id.afterStudyReviewDictationChoicesContainer;
      ConstraintLayout afterStudyReviewDictationChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationChoicesContainer == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationChoicesFlexbox;
      // findChildViewById returns null for an id absent under the root, which triggers the break;
      // a present view of the wrong class throws ClassCastException instead.
      FlexboxLayout afterStudyReviewDictationChoicesFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationChoicesFlexbox == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationFlexbox;
      DictationDisplayTextBoxView afterStudyReviewDictationFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationFlexbox == null) {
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

      // The root itself, obtained by cast; a top-level view that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout fragmentAfterStudyReviewDictationScript = (ConstraintLayout) rootView;

      return new FragmentAfterStudyReviewDictationScriptBinding((ConstraintLayout) rootView,
          afterStudyReviewDictationChoicesContainer, afterStudyReviewDictationChoicesFlexbox,
          afterStudyReviewDictationFlexbox, afterStudyReviewDictationModeToggleBtn,
          afterStudyReviewDictationOverview, afterStudyReviewPlayBtn, afterStudyReviewSpeedRateBtn,
          fragmentAfterStudyReviewDictationScript);
    }
    // Resolves the first missing id to its full package:id/entry name and throws it in a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
