/*
 * Declares the one method through which an OnboardingSignupWithEmailContainerActivity receives its
 * injected dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public interface OnboardingSignupWithEmailContainerActivity_GeneratedInjector {
  void injectOnboardingSignupWithEmailContainerActivity(
      OnboardingSignupWithEmailContainerActivity onboardingSignupWithEmailContainerActivity);
}
