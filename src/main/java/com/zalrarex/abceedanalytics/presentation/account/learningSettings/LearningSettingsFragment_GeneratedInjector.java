/*
 * Entry point through which the Hilt component injects the learning-settings fragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.learningSettings;

public interface LearningSettingsFragment_GeneratedInjector {
  void injectLearningSettingsFragment(LearningSettingsFragment learningSettingsFragment);
}
