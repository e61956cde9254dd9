/*
 * Declares the single method through which an OnboardingVideoWordSelectFragment receives its
 * injected members.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

public interface OnboardingVideoWordSelectFragment_GeneratedInjector {
  void injectOnboardingVideoWordSelectFragment(OnboardingVideoWordSelectFragment unused);
}
