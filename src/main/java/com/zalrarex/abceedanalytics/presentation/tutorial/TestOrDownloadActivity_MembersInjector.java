/*
 * Fills TestOrDownloadActivity's presenter field. Each injectMembers call pulls one presenter from
 * the stored Provider and hands it to the static injectPresenter, which writes the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TestOrDownloadActivity_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private TestOrDownloadActivity_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new TestOrDownloadActivity_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point. An instance that is not a TestOrDownloadActivity fails the cast with a
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TestOrDownloadActivity) instance);
  }

  public void injectMembers(TestOrDownloadActivity instance) {
    injectPresenter(instance, (TestOrDownloadPresenter) presenterProvider.get());
  }

  public static void injectPresenter(TestOrDownloadActivity instance,
                                     TestOrDownloadPresenter presenter) {
    instance.presenter = presenter;
  }
}
