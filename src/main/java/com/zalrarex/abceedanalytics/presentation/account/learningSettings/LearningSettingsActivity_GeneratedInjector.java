/*
 * Entry point through which the Hilt component injects the learning-settings activity.
 */
package com.zalrarex.abceedanalytics.presentation.account.learningSettings;

public interface LearningSettingsActivity_GeneratedInjector {
  void injectLearningSettingsActivity(LearningSettingsActivity learningSettingsActivity);
}
