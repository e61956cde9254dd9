/*
 * The component implements this to inject OnBoardingResultFragment's fields; the Hilt base
 * fragment casts to it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

public interface OnBoardingResultFragment_GeneratedInjector {
  void injectOnBoardingResultFragment(OnBoardingResultFragment onBoardingResultFragment);
}
