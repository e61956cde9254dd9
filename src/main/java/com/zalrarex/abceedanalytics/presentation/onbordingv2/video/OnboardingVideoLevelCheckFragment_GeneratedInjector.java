/*
 * Declares the method a Hilt component implements to fill an OnboardingVideoLevelCheckFragment's
 * injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

public interface OnboardingVideoLevelCheckFragment_GeneratedInjector {
  void injectOnboardingVideoLevelCheckFragment(
      OnboardingVideoLevelCheckFragment onboardingVideoLevelCheckFragment);
}
