/*
 * Builds a free writing presenter by calling its constructor directly with a dispatcher and a
 * store, without going through the module. get takes both from providers, while newInstance takes
 * them as arguments.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;

public final class FreeWritingFragmentPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private FreeWritingFragmentPresenter_Factory(Provider dispatcherProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FreeWritingFragmentPresenter get() {
    // The dispatcher comes first, matching the constructor's parameter order, and every call
    // produces a new presenter.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get());
  }

  public static FreeWritingFragmentPresenter_Factory create(
      Provider dispatcherProvider, Provider storeProvider) {
    return new FreeWritingFragmentPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static FreeWritingFragmentPresenter newInstance(FluxDispatcher dispatcher,
      FreeWritingStore store) {
    // No null check is needed here because a constructor cannot return null.
    return new FreeWritingFragmentPresenter(dispatcher, store);
  }
}
