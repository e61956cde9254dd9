package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase;

/**
 * The presenter comes from the module's method rather than FreeWritingFragmentPresenter_Factory,
 * so the module decides how dispatcher, store and use case are combined.
 */
public final class FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory implements b_2 {
  private final FreeWritingFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 useCaseProvider;

  private FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory(
      FreeWritingFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FreeWritingFragmentPresenter get() {
    // Reads all three providers on each get(), in dispatcher, store, use-case order. The use case
    // is passed to the module even though the presenter constructor shown in
    // FreeWritingFragmentPresenter_Factory takes only dispatcher and store.
    return provideFreeWritingPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get(), (FreeWritingUseCase) useCaseProvider.get());
  }

  public static FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory create(
      FreeWritingFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider, f_2 useCaseProvider) {
    return new FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static FreeWritingFragmentPresenter provideFreeWritingPresenter(
      FreeWritingFragmentModule instance, FluxDispatcher dispatcher, FreeWritingStore store,
      FreeWritingUseCase fwuc) {
    return (FreeWritingFragmentPresenter) e_2.d(instance.provideFreeWritingPresenter(dispatcher, store, fwuc));
  }
}
