/*
 * Lets the activity component fill in the fields of an AiCorrectionQuestionFreeInputCreateActivity
 * when its base class calls inject().
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

public interface AiCorrectionQuestionFreeInputCreateActivity_GeneratedInjector {
  void injectAiCorrectionQuestionFreeInputCreateActivity(
      AiCorrectionQuestionFreeInputCreateActivity aiCorrectionQuestionFreeInputCreateActivity);
}
