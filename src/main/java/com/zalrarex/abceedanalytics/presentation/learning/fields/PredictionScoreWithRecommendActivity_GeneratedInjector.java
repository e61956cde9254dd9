/*
 * Declares the single method a component uses to fill the injected fields of a
 * PredictionScoreWithRecommendActivity.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

// Injector for PredictionScoreWithRecommendActivity
public interface PredictionScoreWithRecommendActivity_GeneratedInjector {
  void injectPredictionScoreWithRecommendActivity(
      PredictionScoreWithRecommendActivity predictionScoreWithRecommendActivity);
}
