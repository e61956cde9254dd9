/*
 * Builds a FreeWritingExplanationFragmentPresenter by calling the module's provide method with a
 * dispatcher, a store and a use case. The constructor only keeps the module and three providers.
 * Nothing is resolved until get() is called. At that point each provider is asked for a value, and
 * the results go straight to the static helper. The static helper can also be called directly with
 * objects the caller already holds, which skips the providers. If the module method returns null,
 * the helper throws an exception instead of returning it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationUseCase;

public final class FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationFragmentPresenterFactory implements Factory<FreeWritingExplanationFragmentPresenter> {
  private final FreeWritingExplanationFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<FreeWritingExplanationStore> storeProvider;

  private final Provider<FreeWritingExplanationUseCase> useCaseProvider;

  /**
   * Private, so instances come only through create(). The providers are stored but not invoked, so
   * their objects are fetched only when get() runs.
   */
  private FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationFragmentPresenterFactory(
      FreeWritingExplanationFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<FreeWritingExplanationStore> storeProvider,
      Provider<FreeWritingExplanationUseCase> useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FreeWritingExplanationFragmentPresenter get() {
    // Every get() calls all three providers again. Whether presenters share one dispatcher, store
    // or use case therefore depends on how those providers are scoped, not on this class.
    return provideFreeWritingExplanationFragmentPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
  }

  public static FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationFragmentPresenterFactory create(
      FreeWritingExplanationFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<FreeWritingExplanationStore> storeProvider,
      Provider<FreeWritingExplanationUseCase> useCaseProvider) {
    return new FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationFragmentPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static FreeWritingExplanationFragmentPresenter provideFreeWritingExplanationFragmentPresenter(
      FreeWritingExplanationFragmentModule instance, FluxDispatcher dispatcher,
      FreeWritingExplanationStore store, FreeWritingExplanationUseCase fweuc) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return (FreeWritingExplanationFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideFreeWritingExplanationFragmentPresenter(dispatcher, store, fweuc));
  }
}
