/*
 * Fills OnBoardingResultQuestionsFragment's presenter field: injectMembers gets one presenter from
 * the provider and passes it to injectPresenter. injectPresenter assigns the field directly, so
 * the field cannot be private.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class OnBoardingResultQuestionsFragment_MembersInjector implements MembersInjector<OnBoardingResultQuestionsFragment> {
  private final Provider<OnBoardingResultPresenter> presenterProvider;

  private OnBoardingResultQuestionsFragment_MembersInjector(
      Provider<OnBoardingResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingResultQuestionsFragment> create(
      Provider<OnBoardingResultPresenter> presenterProvider) {
    return new OnBoardingResultQuestionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingResultQuestionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingResultQuestionsFragment instance,
      OnBoardingResultPresenter presenter) {
    // A later call overwrites the field, replacing whichever presenter was set before.
    instance.presenter = presenter;
  }
}
