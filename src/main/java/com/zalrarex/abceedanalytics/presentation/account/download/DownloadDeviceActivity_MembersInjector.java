package com.zalrarex.abceedanalytics.presentation.account.download;

import H7.b_2;

import S7.f_2;

/**
 * Writes DownloadDeviceActivity.presenter directly, so that field must stay visible from this
 * package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDeviceActivity_MembersInjector implements b_2<DownloadDeviceActivity> {
  private final f_2<DownloadDevicePresenter> presenterProvider;

  private DownloadDeviceActivity_MembersInjector(
      f_2<DownloadDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DownloadDeviceActivity instance) {
    // Takes a fresh get() on each call; sharing a presenter depends on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static b_2<DownloadDeviceActivity> create(
      f_2<DownloadDevicePresenter> presenterProvider) {
    return new DownloadDeviceActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(DownloadDeviceActivity instance,
      DownloadDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
