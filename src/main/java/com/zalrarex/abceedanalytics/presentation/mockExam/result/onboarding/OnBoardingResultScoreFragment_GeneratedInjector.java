/*
 * The component implements this to inject OnBoardingResultScoreFragment's fields; the Hilt base
 * fragment casts to it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

public interface OnBoardingResultScoreFragment_GeneratedInjector {
  void injectOnBoardingResultScoreFragment(
      OnBoardingResultScoreFragment onBoardingResultScoreFragment);
}
