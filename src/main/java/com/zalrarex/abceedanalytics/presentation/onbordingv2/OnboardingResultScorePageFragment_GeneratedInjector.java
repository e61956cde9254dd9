/*
 * Declares the single method through which an OnboardingResultScorePageFragment has its
 * dependencies injected.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public interface OnboardingResultScorePageFragment_GeneratedInjector {
  void injectOnboardingResultScorePageFragment(
      OnboardingResultScorePageFragment onboardingResultScorePageFragment);
}
