/*
 * Fills OnBoardingResultScoreFragment's presenter field: injectMembers takes a presenter from the
 * provider and hands it to injectPresenter. injectPresenter writes the field directly, which
 * requires package access to it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class OnBoardingResultScoreFragment_MembersInjector implements MembersInjector<OnBoardingResultScoreFragment> {
  private final Provider<OnBoardingResultPresenter> presenterProvider;

  private OnBoardingResultScoreFragment_MembersInjector(
      Provider<OnBoardingResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingResultScoreFragment> create(
      Provider<OnBoardingResultPresenter> presenterProvider) {
    return new OnBoardingResultScoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingResultScoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingResultScoreFragment instance,
      OnBoardingResultPresenter presenter) {
    // Assigning again replaces the presenter already in the field.
    instance.presenter = presenter;
  }
}
