/*
 * Declares the method Hilt_AiCorrectionReadFromImageActivity.inject calls on its component with
 * the activity.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera;

public interface AiCorrectionReadFromImageActivity_GeneratedInjector {
  void injectAiCorrectionReadFromImageActivity(
      AiCorrectionReadFromImageActivity aiCorrectionReadFromImageActivity);
}
