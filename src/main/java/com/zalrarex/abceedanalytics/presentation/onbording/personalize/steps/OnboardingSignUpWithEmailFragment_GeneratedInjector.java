/*
 * Contract the fragment's component fulfils, so inject can pass the fragment in to be filled.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

public interface OnboardingSignUpWithEmailFragment_GeneratedInjector {

  void injectOnboardingSignUpWithEmailFragment(OnboardingSignUpWithEmailFragment onboardingSignUpWithEmailFragment);
}
