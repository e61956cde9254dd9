/*
 * Supplies a DownloadDeviceStore by calling
 * DownloadDeviceActivityModule.provideDownloadDeviceStore. The module is its only dependency, and
 * the store type is an input to both the download use case factory and the download presenter
 * factory.
 */
package com.zalrarex.abceedanalytics.presentation.account.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory implements Factory<DownloadDeviceStore> {
  private final DownloadDeviceActivityModule module;

  private DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory(
      DownloadDeviceActivityModule module) {
    this.module = module;
  }

  @Override
  public DownloadDeviceStore get() {
    // Nothing is cached; every get() asks the module again, so a single shared store depends on
    // scoping outside this class.
    return provideDownloadDeviceStore(module);
  }

  public static DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory create(
      DownloadDeviceActivityModule module) {
    return new DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory(module);
  }

  public static DownloadDeviceStore provideDownloadDeviceStore(
      DownloadDeviceActivityModule module) {
    // checkNotNullFromProvides makes a null store fail here instead of reaching the use case or
    // the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadDeviceStore());
  }
}
