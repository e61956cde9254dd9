/*
 * Declares the single method through which an OnboardingVideoPhrasePlayerFragment receives its
 * injected members.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

public interface OnboardingVideoPhrasePlayerFragment_GeneratedInjector {
  void injectOnboardingVideoPhrasePlayerFragment(OnboardingVideoPhrasePlayerFragment unused);
}
