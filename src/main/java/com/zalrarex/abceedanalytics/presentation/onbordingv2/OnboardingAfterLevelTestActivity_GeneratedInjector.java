/*
 * Injection entry point that Hilt_OnboardingAfterLevelTestActivity.inject reaches by casting its
 * component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public interface OnboardingAfterLevelTestActivity_GeneratedInjector {
  void injectOnboardingAfterLevelTestActivity(
      OnboardingAfterLevelTestActivity onboardingAfterLevelTestActivity);
}
