/*
 * Produces the free writing fragment presenter by passing a dispatcher, a free writing store and a
 * free writing use case from their providers to the module's provide method. get resolves all
 * three providers on each call, in that order. The static method rejects a null presenter from the
 * module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase;

public final class FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory implements Factory {
  private final FreeWritingFragmentModule module;

  /**
   * These providers are held untyped, so the casts in get are the only type check, and a
   * mismatched binding fails at call time.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory(
      FreeWritingFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FreeWritingFragmentPresenter get() {
    // The use case goes to the module as well, unlike FreeWritingFragmentPresenter_Factory, which
    // builds a presenter from only the dispatcher and store.
    return provideFreeWritingPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get(), (FreeWritingUseCase) useCaseProvider.get());
  }

  public static FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory create(
      FreeWritingFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider useCaseProvider) {
    return new FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static FreeWritingFragmentPresenter provideFreeWritingPresenter(
      FreeWritingFragmentModule instance, FluxDispatcher dispatcher, FreeWritingStore store,
      FreeWritingUseCase fwuc) {
    // fwuc is the free writing use case, and a null return from the module throws here.
    return (FreeWritingFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideFreeWritingPresenter(dispatcher, store, fwuc));
  }
}
