package com.zalrarex.abceedanalytics.presentation.account.download;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceUseCase;

/**
 * The download use case needs two repositories, account and device, in addition to the dispatcher
 * and store.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory implements b_2<DownloadDeviceUseCase> {
  private final DownloadDeviceActivityModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<DownloadDeviceStore> storeProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<DeviceRepository> deviceRepProvider;

  private DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory(
      DownloadDeviceActivityModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<DownloadDeviceStore> storeProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<DeviceRepository> deviceRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.deviceRepProvider = deviceRepProvider;
  }

  @Override
  public DownloadDeviceUseCase get() {
    // All four providers are resolved on every get(), in the order dispatcher, store, account
    // repository, device repository.
    return provideDownloadDeviceUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), deviceRepProvider.get());
  }

  public static DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory create(
      DownloadDeviceActivityModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<DownloadDeviceStore> storeProvider, f_2<AccountRepository> accountRepProvider,
      f_2<DeviceRepository> deviceRepProvider) {
    return new DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, deviceRepProvider);
  }

  // The account and device repositories have different types, so the compiler catches a swapped
  // pair here.
  public static DownloadDeviceUseCase provideDownloadDeviceUseCase(
      DownloadDeviceActivityModule module, FluxDispatcher dispatcher, DownloadDeviceStore store,
      AccountRepository accountRep, DeviceRepository deviceRep) {
    return e_2.d(module.provideDownloadDeviceUseCase(dispatcher, store, accountRep, deviceRep));
  }
}
