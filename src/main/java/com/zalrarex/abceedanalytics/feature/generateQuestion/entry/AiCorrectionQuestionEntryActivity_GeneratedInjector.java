/*
 * Lets the activity component fill in the fields of an AiCorrectionQuestionEntryActivity when its
 * base class calls inject().
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry;

public interface AiCorrectionQuestionEntryActivity_GeneratedInjector {
  void injectAiCorrectionQuestionEntryActivity(
      AiCorrectionQuestionEntryActivity aiCorrectionQuestionEntryActivity);
}
