/*
 * Fills CourseAddActivity's mPresenter field from a provider. A new value is fetched on every
 * injectMembers call.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CourseAddActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private CourseAddActivity_MembersInjector(Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The untyped overload casts the instance, so passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CourseAddActivity) instance);
  }

  public void injectMembers(CourseAddActivity instance) {
    injectMPresenter(instance, (CourseAddPresenter) mPresenterProvider.get());
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new CourseAddActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(CourseAddActivity instance, CourseAddPresenter mPresenter) {
    // Writes the field directly, which needs mPresenter to be visible from this package.
    instance.mPresenter = mPresenter;
  }
}
