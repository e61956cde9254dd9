/*
 * Builds a DownloadDevicePresenter by resolving a dispatcher, a store and a use case and passing
 * them to DownloadDeviceActivityModule.provideDownloadDevicePresenter. The parameter order here is
 * dispatcher, store, use case, which differs from the delete-account presenter factory, so wiring
 * code must match this create signature. Each get() resolves all three providers anew and keeps
 * nothing.
 */
package com.zalrarex.abceedanalytics.presentation.account.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDeviceActivityModule_ProvideDownloadDevicePresenterFactory implements Factory<DownloadDevicePresenter> {
  private final DownloadDeviceActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DownloadDeviceStore> storeProvider;

  private final Provider<DownloadDeviceUseCase> useCaseProvider;

  private DownloadDeviceActivityModule_ProvideDownloadDevicePresenterFactory(
      DownloadDeviceActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DownloadDeviceStore> storeProvider,
      Provider<DownloadDeviceUseCase> useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DownloadDevicePresenter get() {
    // The store and the use case are obtained separately. They share one store only if the store
    // provider returns the same instance each time.
    return provideDownloadDevicePresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
  }

  public static DownloadDeviceActivityModule_ProvideDownloadDevicePresenterFactory create(
      DownloadDeviceActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DownloadDeviceStore> storeProvider,
      Provider<DownloadDeviceUseCase> useCaseProvider) {
    return new DownloadDeviceActivityModule_ProvideDownloadDevicePresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static DownloadDevicePresenter provideDownloadDevicePresenter(
      DownloadDeviceActivityModule module, FluxDispatcher dispatcher, DownloadDeviceStore store,
      DownloadDeviceUseCase dduc) {
    // A null presenter from the module is reported as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadDevicePresenter(dispatcher, store, dduc));
  }
}
