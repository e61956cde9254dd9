/*
 * Exposes six TextViews of the layout_movie_one_phrase_training_pronounce_ranks layout under a
 * ConstraintLayout root, named as a label and a rank for each of clarity, fluency and
 * pronunciation. inflate builds the view tree and calls bind, which looks up the six ids in that
 * order, label before rank. bind returns a binding only once all six are found. Any absent id ends
 * construction with a NullPointerException that names its resource, so a returned binding always
 * has all six fields set.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/**
 * Holds no state besides final view references, so one instance stays tied to the tree it was
 * bound from.
 */
public final class LayoutMovieOnePhraseTrainingPronounceRanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView movieOnePhraseTrainingPronounceResultClarityLbl;

  @NonNull
  public final TextView movieOnePhraseTrainingPronounceResultClarityRank;

  @NonNull
  public final TextView movieOnePhraseTrainingPronounceResultFluencyLbl;

  @NonNull
  public final TextView movieOnePhraseTrainingPronounceResultFluencyRank;

  @NonNull
  public final TextView movieOnePhraseTrainingPronounceResultPronunciationLbl;

  @NonNull
  public final TextView movieOnePhraseTrainingPronounceResultPronunciationRank;

  /**
   * Private; bind supplies all six TextViews after its null checks.
   */
  private LayoutMovieOnePhraseTrainingPronounceRanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView movieOnePhraseTrainingPronounceResultClarityLbl,
      @NonNull TextView movieOnePhraseTrainingPronounceResultClarityRank,
      @NonNull TextView movieOnePhraseTrainingPronounceResultFluencyLbl,
      @NonNull TextView movieOnePhraseTrainingPronounceResultFluencyRank,
      @NonNull TextView movieOnePhraseTrainingPronounceResultPronunciationLbl,
      @NonNull TextView movieOnePhraseTrainingPronounceResultPronunciationRank) {
    this.rootView = rootView;
    this.movieOnePhraseTrainingPronounceResultClarityLbl = movieOnePhraseTrainingPronounceResultClarityLbl;
    this.movieOnePhraseTrainingPronounceResultClarityRank = movieOnePhraseTrainingPronounceResultClarityRank;
    this.movieOnePhraseTrainingPronounceResultFluencyLbl = movieOnePhraseTrainingPronounceResultFluencyLbl;
    this.movieOnePhraseTrainingPronounceResultFluencyRank = movieOnePhraseTrainingPronounceResultFluencyRank;
    this.movieOnePhraseTrainingPronounceResultPronunciationLbl = movieOnePhraseTrainingPronounceResultPronunciationLbl;
    this.movieOnePhraseTrainingPronounceResultPronunciationRank = movieOnePhraseTrainingPronounceResultPronunciationRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutMovieOnePhraseTrainingPronounceRanksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieOnePhraseTrainingPronounceRanksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and when a parent is given
    // the root also receives that parent's layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_movie_one_phrase_training_pronounce_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieOnePhraseTrainingPronounceRanksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by resource name.
    int id;
    // For example, if only movie_one_phrase_training_pronounce_result_fluency_rank is missing, the
    // clarity label, clarity rank and fluency label lookups succeed, id is left at the fluency
    // rank id, and the message names it.
    missingId: {
      id = R.id.movie_one_phrase_training_pronounce_result_clarity_lbl;
      // All six children are cast to TextView, so a view that has one of these ids but an
      // unrelated class throws ClassCastException here rather than the missing-view error.
      TextView movieOnePhraseTrainingPronounceResultClarityLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseTrainingPronounceResultClarityLbl == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_training_pronounce_result_clarity_rank;
      TextView movieOnePhraseTrainingPronounceResultClarityRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseTrainingPronounceResultClarityRank == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_training_pronounce_result_fluency_lbl;
      TextView movieOnePhraseTrainingPronounceResultFluencyLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseTrainingPronounceResultFluencyLbl == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_training_pronounce_result_fluency_rank;
      TextView movieOnePhraseTrainingPronounceResultFluencyRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseTrainingPronounceResultFluencyRank == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_training_pronounce_result_pronunciation_lbl;
      TextView movieOnePhraseTrainingPronounceResultPronunciationLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseTrainingPronounceResultPronunciationLbl == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_training_pronounce_result_pronunciation_rank;
      TextView movieOnePhraseTrainingPronounceResultPronunciationRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseTrainingPronounceResultPronunciationRank == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast, because the child lookups never check
      // the root's own type.
      return new LayoutMovieOnePhraseTrainingPronounceRanksBinding((ConstraintLayout) rootView,
          movieOnePhraseTrainingPronounceResultClarityLbl,
          movieOnePhraseTrainingPronounceResultClarityRank,
          movieOnePhraseTrainingPronounceResultFluencyLbl,
          movieOnePhraseTrainingPronounceResultFluencyRank,
          movieOnePhraseTrainingPronounceResultPronunciationLbl,
          movieOnePhraseTrainingPronounceResultPronunciationRank);
    }
    // getResourceName turns the numeric id back into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
