/*
 * Sets the presenter field of a StreamingQualityActivity from a provider. injectMembers reads the
 * provider once per call and delegates to the static injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StreamingQualityActivity_MembersInjector implements MembersInjector<StreamingQualityActivity> {
  private final Provider<StreamingQualityPresenter> presenterProvider;

  private StreamingQualityActivity_MembersInjector(
      Provider<StreamingQualityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StreamingQualityActivity> create(
      Provider<StreamingQualityPresenter> presenterProvider) {
    return new StreamingQualityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StreamingQualityActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StreamingQualityActivity instance,
      StreamingQualityPresenter presenter) {
    // Writes the field directly, so presenter must not be private in StreamingQualityActivity. A
    // null argument is stored as it is.
    instance.presenter = presenter;
  }
}
