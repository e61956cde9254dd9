package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;

/**
 * Builds FreeWritingFragmentPresenter straight from its constructor, fetching dispatcher and store
 * on every get().
 */
public final class FreeWritingFragmentPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private FreeWritingFragmentPresenter_Factory(f_2 dispatcherProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FreeWritingFragmentPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get());
  }

  public static FreeWritingFragmentPresenter_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider) {
    return new FreeWritingFragmentPresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * This constructor takes no use case, unlike the module's provideFreeWritingPresenter, which
   * also receives a FreeWritingUseCase.
   */
  public static FreeWritingFragmentPresenter newInstance(FluxDispatcher dispatcher,
      FreeWritingStore store) {
    return new FreeWritingFragmentPresenter(dispatcher, store);
  }
}
