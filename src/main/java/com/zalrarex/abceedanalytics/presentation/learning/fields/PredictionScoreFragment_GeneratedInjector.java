/*
 * Implemented by the component so the fragment base class can inject PredictionScoreFragment.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

public interface PredictionScoreFragment_GeneratedInjector {
  void injectPredictionScoreFragment(PredictionScoreFragment predictionScoreFragment);
}
