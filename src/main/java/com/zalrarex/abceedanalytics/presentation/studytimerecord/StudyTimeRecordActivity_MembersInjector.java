package com.zalrarex.abceedanalytics.presentation.studytimerecord;

import H7.b_2;

import S7.f_2;

/**
 * Sets mPresenter by direct field assignment, so that field cannot be private.
 */
public final class StudyTimeRecordActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private StudyTimeRecordActivity_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new StudyTimeRecordActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Any argument that is not a StudyTimeRecordActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((StudyTimeRecordActivity) instance);
  }

  public void injectMembers(StudyTimeRecordActivity instance) {
    injectMPresenter(instance, (StudyTimeRecordPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(StudyTimeRecordActivity instance,
      StudyTimeRecordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
