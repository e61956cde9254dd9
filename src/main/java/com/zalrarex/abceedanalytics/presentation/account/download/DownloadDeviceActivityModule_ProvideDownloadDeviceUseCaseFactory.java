/*
 * Builds a DownloadDeviceUseCase from four inputs, a dispatcher, a store, an account repository
 * and a device repository, by delegating to
 * DownloadDeviceActivityModule.provideDownloadDeviceUseCase. Among the download factories, only
 * this one takes the repositories. It therefore joins the dispatcher and store used by the
 * presenter to the data layer. get() resolves all four providers on each call and keeps no
 * instance, and create is the only way to obtain this factory.
 */
package com.zalrarex.abceedanalytics.presentation.account.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory implements Factory<DownloadDeviceUseCase> {
  private final DownloadDeviceActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DownloadDeviceStore> storeProvider;

  // The account and device repositories are held as providers of different types, so the compiler
  // catches them being swapped at the create call.
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<DeviceRepository> deviceRepProvider;

  private DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory(
      DownloadDeviceActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DownloadDeviceStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<DeviceRepository> deviceRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.deviceRepProvider = deviceRepProvider;
  }

  @Override
  public DownloadDeviceUseCase get() {
    // Providers are resolved left to right in constructor order before the module runs. A provider
    // that throws stops the build there.
    return provideDownloadDeviceUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), deviceRepProvider.get());
  }

  public static DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory create(
      DownloadDeviceActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DownloadDeviceStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<DeviceRepository> deviceRepProvider) {
    return new DownloadDeviceActivityModule_ProvideDownloadDeviceUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, deviceRepProvider);
  }

  public static DownloadDeviceUseCase provideDownloadDeviceUseCase(
      DownloadDeviceActivityModule module, FluxDispatcher dispatcher, DownloadDeviceStore store,
      AccountRepository accountRep, DeviceRepository deviceRep) {
    // A null result from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadDeviceUseCase(dispatcher, store, accountRep, deviceRep));
  }
}
