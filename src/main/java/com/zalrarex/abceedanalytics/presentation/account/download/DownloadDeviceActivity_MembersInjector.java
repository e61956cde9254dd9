/*
 * Injects the presenter field of an existing DownloadDeviceActivity from a provider, taking a new
 * value from it on each injectMembers call. The static injectPresenter does the same write for a
 * presenter already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.account.download;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDeviceActivity_MembersInjector implements MembersInjector<DownloadDeviceActivity> {
  private final Provider<DownloadDevicePresenter> presenterProvider;

  private DownloadDeviceActivity_MembersInjector(
      Provider<DownloadDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DownloadDeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DownloadDeviceActivity> create(
      Provider<DownloadDevicePresenter> presenterProvider) {
    return new DownloadDeviceActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(DownloadDeviceActivity instance,
      DownloadDevicePresenter presenter) {
    // A direct field write, so the static form lets callers inject without a provider or an
    // instance of this class.
    instance.presenter = presenter;
  }
}
