/*
 * Declares the single method through which an OnboardingVideoPhraseQuestionFragment receives its
 * injected members.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

public interface OnboardingVideoPhraseQuestionFragment_GeneratedInjector {
  void injectOnboardingVideoPhraseQuestionFragment(OnboardingVideoPhraseQuestionFragment unused);
}
