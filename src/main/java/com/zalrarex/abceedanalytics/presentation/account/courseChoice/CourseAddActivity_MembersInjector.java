package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import H7.b_2;

import S7.f_2;

public final class CourseAddActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private CourseAddActivity_MembersInjector(f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Untyped entry point: anything other than a CourseAddActivity throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((CourseAddActivity) instance);
  }

  public void injectMembers(CourseAddActivity instance) {
    injectMPresenter(instance, (CourseAddPresenter) mPresenterProvider.get());
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new CourseAddActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Writes the field directly, so mPresenter must stay visible from this package.
   */
  public static void injectMPresenter(CourseAddActivity instance, CourseAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
