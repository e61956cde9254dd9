/*
 * Maps the fragment_after_study_review_dictation_result layout onto typed view fields. inflate
 * passes the inflated root to bind, which looks up five required children by id and throws a
 * NullPointerException naming the first one absent. Otherwise bind calls the private constructor,
 * so every field of a built binding is non-null. The root ConstraintLayout is reachable both
 * through getRoot and through the public fragmentAfterStudyReviewDictationResult field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAfterStudyReviewDictationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView afterStudyReviewResultPlayBtn;

  @NonNull
  public final TextView afterStudyReviewResultSpeedRateBtn;

  /**
   * Material Components button; the view with this id must be a MaterialButton or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton afterStudyReviewResultToNextBtn;

  @NonNull
  public final TextView dictationPhraseEn;

  @NonNull
  public final TextView dictationPhraseJa;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout fragmentAfterStudyReviewDictationResult;

  /**
   * Private; reached only from bind once all five lookups succeed.
   */
  private FragmentAfterStudyReviewDictationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView afterStudyReviewResultPlayBtn,
      @NonNull TextView afterStudyReviewResultSpeedRateBtn,
      @NonNull MaterialButton afterStudyReviewResultToNextBtn, @NonNull TextView dictationPhraseEn,
      @NonNull TextView dictationPhraseJa,
      @NonNull ConstraintLayout fragmentAfterStudyReviewDictationResult) {
    this.rootView = rootView;
    this.afterStudyReviewResultPlayBtn = afterStudyReviewResultPlayBtn;
    this.afterStudyReviewResultSpeedRateBtn = afterStudyReviewResultSpeedRateBtn;
    this.afterStudyReviewResultToNextBtn = afterStudyReviewResultToNextBtn;
    this.dictationPhraseEn = dictationPhraseEn;
    this.dictationPhraseJa = dictationPhraseJa;
    this.fragmentAfterStudyReviewDictationResult = fragmentAfterStudyReviewDictationResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root is neither given
   * LayoutParams nor attached.
   */
  @NonNull
  public static FragmentAfterStudyReviewDictationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterStudyReviewDictationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not parent; parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_after_study_review_dictation_result, parent, false);
    // Manual attach; a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order: a layout lacking only dictationPhraseJa passes four lookups and
   * fails on the fifth, naming dictationPhraseJa.
   */
  @NonNull
  public static FragmentAfterStudyReviewDictationResultBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found, for the error message.
    int id;
    // Any failed lookup breaks to the throw below; the success path returns from inside.
    missingId: {
      id = R.id.afterStudyReviewResultPlayBtn;
      AppCompatImageView afterStudyReviewResultPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultPlayBtn == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewResultSpeedRateBtn;
      TextView afterStudyReviewResultSpeedRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultSpeedRateBtn == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewResultToNextBtn;
      MaterialButton afterStudyReviewResultToNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultToNextBtn == null) {
        break missingId;
      }

      id = R.id.dictationPhraseEn;
      TextView dictationPhraseEn = ViewBindings.findChildViewById(rootView, id);
      if (dictationPhraseEn == null) {
        break missingId;
      }

      id = R.id.dictationPhraseJa;
      TextView dictationPhraseJa = ViewBindings.findChildViewById(rootView, id);
      if (dictationPhraseJa == null) {
        break missingId;
      }

      // Cast, not looked up, because the root is the layout itself; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout fragmentAfterStudyReviewDictationResult = (ConstraintLayout) rootView;

      return new FragmentAfterStudyReviewDictationResultBinding((ConstraintLayout) rootView,
          afterStudyReviewResultPlayBtn, afterStudyReviewResultSpeedRateBtn,
          afterStudyReviewResultToNextBtn, dictationPhraseEn, dictationPhraseJa,
          fragmentAfterStudyReviewDictationResult);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
