/*
 * Injection entry point that Hilt_OnboardingAfterLearningRecordFragment.inject reaches by casting
 * its component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public interface OnboardingAfterLearningRecordFragment_GeneratedInjector {
  void injectOnboardingAfterLearningRecordFragment(
      OnboardingAfterLearningRecordFragment onboardingAfterLearningRecordFragment);
}
