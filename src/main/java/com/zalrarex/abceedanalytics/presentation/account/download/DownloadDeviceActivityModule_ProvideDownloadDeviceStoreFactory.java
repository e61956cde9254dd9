package com.zalrarex.abceedanalytics.presentation.account.download;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;

/**
 * Store binding with no inputs. The presenter and use case factories each take a store provider,
 * so they share one store only if this binding is scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory implements b_2<DownloadDeviceStore> {
  private final DownloadDeviceActivityModule module;

  private DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory(
      DownloadDeviceActivityModule module) {
    this.module = module;
  }

  @Override
  public DownloadDeviceStore get() {
    return provideDownloadDeviceStore(module);
  }

  public static DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory create(
      DownloadDeviceActivityModule module) {
    return new DownloadDeviceActivityModule_ProvideDownloadDeviceStoreFactory(module);
  }

  public static DownloadDeviceStore provideDownloadDeviceStore(
      DownloadDeviceActivityModule module) {
    return e_2.d(module.provideDownloadDeviceStore());
  }
}
