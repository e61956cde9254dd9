/*
 * Lets a component inject an OnboardingVideoSelectActivity's dependencies through one method.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding;

public interface OnboardingVideoSelectActivity_GeneratedInjector {
  void injectOnboardingVideoSelectActivity(OnboardingVideoSelectActivity activity);
}
