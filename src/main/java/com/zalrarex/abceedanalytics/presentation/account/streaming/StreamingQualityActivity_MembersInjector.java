package com.zalrarex.abceedanalytics.presentation.account.streaming;

import H7.b_2;

import S7.f_2;

/**
 * Sets the presenter field on an existing activity. The field must stay non-private and visible
 * from this package.
 */
public final class StreamingQualityActivity_MembersInjector implements b_2<StreamingQualityActivity> {
  private final f_2<StreamingQualityPresenter> presenterProvider;

  private StreamingQualityActivity_MembersInjector(
      f_2<StreamingQualityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<StreamingQualityActivity> create(
      f_2<StreamingQualityPresenter> presenterProvider) {
    return new StreamingQualityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StreamingQualityActivity instance) {
    // Takes a new value from the provider on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StreamingQualityActivity instance,
      StreamingQualityPresenter presenter) {
    instance.presenter = presenter;
  }
}
