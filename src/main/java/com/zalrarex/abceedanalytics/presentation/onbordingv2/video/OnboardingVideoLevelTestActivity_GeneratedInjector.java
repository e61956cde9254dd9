/*
 * Declares the method a Hilt component implements to fill an OnboardingVideoLevelTestActivity's
 * injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

public interface OnboardingVideoLevelTestActivity_GeneratedInjector {
  void injectOnboardingVideoLevelTestActivity(
      OnboardingVideoLevelTestActivity onboardingVideoLevelTestActivity);
}
