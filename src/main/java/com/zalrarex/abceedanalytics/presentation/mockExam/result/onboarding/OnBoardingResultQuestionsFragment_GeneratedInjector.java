/*
 * The component implements this to inject OnBoardingResultQuestionsFragment's fields; the Hilt
 * base fragment casts to it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

public interface OnBoardingResultQuestionsFragment_GeneratedInjector {
  void injectOnBoardingResultQuestionsFragment(
      OnBoardingResultQuestionsFragment onBoardingResultQuestionsFragment);
}
