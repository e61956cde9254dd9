/*
 * The component implements this to inject OnBoardingResultActivity's fields; the Hilt base
 * activity casts to it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

public interface OnBoardingResultActivity_GeneratedInjector {
  void injectOnBoardingResultActivity(OnBoardingResultActivity onBoardingResultActivity);
}
