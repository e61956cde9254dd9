/*
 * Fills OnBoardingResultFragment's presenter field: injectMembers takes one presenter from the
 * provider and passes it to injectPresenter. injectPresenter writes the field directly, so that
 * field must be visible in this package.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class OnBoardingResultFragment_MembersInjector implements MembersInjector<OnBoardingResultFragment> {
  private final Provider<OnBoardingResultPresenter> presenterProvider;

  private OnBoardingResultFragment_MembersInjector(Provider<OnBoardingResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingResultFragment> create(
      Provider<OnBoardingResultPresenter> presenterProvider) {
    return new OnBoardingResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingResultFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingResultFragment instance,
      OnBoardingResultPresenter presenter) {
    // Overwrites any earlier value, so injecting again replaces the presenter.
    instance.presenter = presenter;
  }
}
