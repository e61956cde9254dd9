/*
 * Declares a single method that takes an AiCorrectionFreeWritingActivity to inject.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

public interface AiCorrectionFreeWritingActivity_GeneratedInjector {
  void injectAiCorrectionFreeWritingActivity(
      AiCorrectionFreeWritingActivity aiCorrectionFreeWritingActivity);
}
