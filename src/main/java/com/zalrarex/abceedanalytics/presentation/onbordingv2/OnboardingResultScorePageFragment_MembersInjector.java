/*
 * Sets the presenter of an OnboardingResultScorePageFragment. injectMembers takes one
 * OnBoardingResultPresenter from the stored provider and assigns it through injectPresenter, which
 * other code can also call directly.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultPresenter;

public final class OnboardingResultScorePageFragment_MembersInjector implements MembersInjector<OnboardingResultScorePageFragment> {
  private final Provider<OnBoardingResultPresenter> presenterProvider;

  private OnboardingResultScorePageFragment_MembersInjector(
      Provider<OnBoardingResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingResultScorePageFragment> create(
      Provider<OnBoardingResultPresenter> presenterProvider) {
    return new OnboardingResultScorePageFragment_MembersInjector(presenterProvider);
  }

  /**
   * Calls the provider anew on every injection, so each fragment gets whatever that provider
   * returns at that moment. The fragment's presenter field must not be private, or injectPresenter
   * would not compile.
   */
  @Override
  public void injectMembers(OnboardingResultScorePageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingResultScorePageFragment instance,
      OnBoardingResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
