/*
 * Sets StudyTopHorizontalFragment's mPresenter from a single provider each time injectMembers
 * runs. The static setter writes the package-visible field directly, so it can also be called with
 * a presenter built elsewhere.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyTopHorizontalFragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private StudyTopHorizontalFragment_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new StudyTopHorizontalFragment_MembersInjector(mPresenterProvider);
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    injectMembers((StudyTopHorizontalFragment) instance);
  }

  // Calls the provider on every injection, so injecting twice may replace mPresenter with a
  // different presenter.
  public void injectMembers(StudyTopHorizontalFragment instance) {
    injectMPresenter(instance, (StudyTopHorizontalPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(StudyTopHorizontalFragment instance,
      StudyTopHorizontalPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
