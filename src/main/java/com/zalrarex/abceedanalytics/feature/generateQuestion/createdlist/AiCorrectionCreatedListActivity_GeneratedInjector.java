/*
 * Interface the activity component implements so that it can inject an
 * AiCorrectionCreatedListActivity.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist;

public interface AiCorrectionCreatedListActivity_GeneratedInjector {
  void injectAiCorrectionCreatedListActivity(AiCorrectionCreatedListActivity aiCorrectionCreatedListActivity);
}
