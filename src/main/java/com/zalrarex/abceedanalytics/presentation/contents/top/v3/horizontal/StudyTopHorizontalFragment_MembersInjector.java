package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

import H7.b_2;

import S7.f_2;

/**
 * Injects only mPresenter. The fragment gets no other fields from here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyTopHorizontalFragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private StudyTopHorizontalFragment_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new StudyTopHorizontalFragment_MembersInjector(mPresenterProvider);
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    injectMembers((StudyTopHorizontalFragment) instance);
  }

  public void injectMembers(StudyTopHorizontalFragment instance) {
    injectMPresenter(instance, (StudyTopHorizontalPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(StudyTopHorizontalFragment instance,
      StudyTopHorizontalPresenter mPresenter) {
    // Direct assignment, so mPresenter must stay non-private and accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
