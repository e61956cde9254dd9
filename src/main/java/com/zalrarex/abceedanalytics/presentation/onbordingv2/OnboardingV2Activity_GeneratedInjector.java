/*
 * Contract the injection component implements to fill an OnboardingV2Activity's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public interface OnboardingV2Activity_GeneratedInjector {
  void injectOnboardingV2Activity(OnboardingV2Activity onboardingV2Activity);
}
