package com.zalrarex.abceedanalytics.presentation.tutorial;

import H7.b_2;

import S7.f_2;

public final class TestOrDownloadActivity_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private TestOrDownloadActivity_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new TestOrDownloadActivity_MembersInjector(presenterProvider);
  }

  /**
   * Casts first, so any object that is not a TestOrDownloadActivity throws a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TestOrDownloadActivity) instance);
  }

  public void injectMembers(TestOrDownloadActivity instance) {
    injectPresenter(instance, (TestOrDownloadPresenter) presenterProvider.get());
  }

  public static void injectPresenter(TestOrDownloadActivity instance,
                                     TestOrDownloadPresenter presenter) {
    // Direct field write, so presenter must stay visible to this package and cannot be private.
    instance.presenter = presenter;
  }
}
