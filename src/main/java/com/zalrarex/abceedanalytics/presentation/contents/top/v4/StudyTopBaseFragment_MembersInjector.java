package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import H7.b_2;

import S7.f_2;

/**
 * Sets presenter on an existing fragment, reading from the provider on every injectMembers call.
 */
public final class StudyTopBaseFragment_MembersInjector implements b_2<StudyTopBaseFragment> {
  private final f_2<StudyTopBasePresenter> presenterProvider;

  private StudyTopBaseFragment_MembersInjector(
      f_2<StudyTopBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<StudyTopBaseFragment> create(
      f_2<StudyTopBasePresenter> presenterProvider) {
    return new StudyTopBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyTopBaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so presenter must remain package-visible under this name.
   */
  public static void injectPresenter(StudyTopBaseFragment instance,
      StudyTopBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
