/*
 * Declares the single method through which a component injects fields into an
 * AiCorrectionQuestionSelectActivity.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select;

public interface AiCorrectionQuestionSelectActivity_GeneratedInjector {
  void injectAiCorrectionQuestionSelectActivity(
      AiCorrectionQuestionSelectActivity aiCorrectionQuestionSelectActivity);
}
