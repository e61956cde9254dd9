/*
 * Sets the fragment's presenter field from a provider. injectMembers resolves the presenter and
 * assigns it with no checks or copying.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ResultVideoWithReadingFragment_MembersInjector implements MembersInjector<ResultVideoWithReadingFragment> {
  private final Provider<ResultVideoWithReadingPresenter> presenterProvider;

  private ResultVideoWithReadingFragment_MembersInjector(
      Provider<ResultVideoWithReadingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResultVideoWithReadingFragment> create(
      Provider<ResultVideoWithReadingPresenter> presenterProvider) {
    return new ResultVideoWithReadingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResultVideoWithReadingFragment instance) {
    // Resolves a presenter on each call, so injecting twice replaces the field with whatever the
    // provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResultVideoWithReadingFragment instance,
      ResultVideoWithReadingPresenter presenter) {
    // Writes the field directly, so presenter must stay visible within this package and must not
    // be private.
    instance.presenter = presenter;
  }
}
