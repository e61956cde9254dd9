/*
 * Builds FreeWritingCorrectionFragmentPresenter objects for Dagger by taking a dispatcher, a store
 * and a use case from three providers and handing them to the presenter's three-argument
 * constructor. create only wraps the providers. Each get call then reads all three providers and
 * goes through newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase;

public final class FreeWritingCorrectionFragmentPresenter_Factory implements Factory<FreeWritingCorrectionFragmentPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<FreeWritingStore> storeProvider;

  private final Provider<FreeWritingUseCase> useCaseProvider;

  private FreeWritingCorrectionFragmentPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<FreeWritingStore> storeProvider, Provider<FreeWritingUseCase> useCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FreeWritingCorrectionFragmentPresenter get() {
    // Providers are read in constructor-parameter order. Whether they return new or shared objects
    // depends on how each provider is scoped, not on this factory.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
  }

  public static FreeWritingCorrectionFragmentPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<FreeWritingStore> storeProvider,
      Provider<FreeWritingUseCase> useCaseProvider) {
    return new FreeWritingCorrectionFragmentPresenter_Factory(dispatcherProvider, storeProvider, useCaseProvider);
  }

  /**
   * newInstance bypasses the providers, so a caller that already holds the three objects can build
   * a presenter directly.
   */
  public static FreeWritingCorrectionFragmentPresenter newInstance(FluxDispatcher dispatcher,
      FreeWritingStore store, FreeWritingUseCase fwuc) {
    return new FreeWritingCorrectionFragmentPresenter(dispatcher, store, fwuc);
  }
}
