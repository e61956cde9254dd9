/*
 * Creates a FreeWritingExplanationFragmentPresenter by calling its constructor directly with a
 * dispatcher and a store. This is a second construction path, apart from the module factory, which
 * also passes a use case to the module. get() pulls both values from the providers each time.
 * newInstance lets code build a presenter from objects it already holds.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore;

public final class FreeWritingExplanationFragmentPresenter_Factory implements Factory<FreeWritingExplanationFragmentPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<FreeWritingExplanationStore> storeProvider;

  private FreeWritingExplanationFragmentPresenter_Factory(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<FreeWritingExplanationStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FreeWritingExplanationFragmentPresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static FreeWritingExplanationFragmentPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<FreeWritingExplanationStore> storeProvider) {
    return new FreeWritingExplanationFragmentPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static FreeWritingExplanationFragmentPresenter newInstance(FluxDispatcher dispatcher,
      FreeWritingExplanationStore store) {
    // Unlike the module factories, this path has no null check, so the constructor alone decides
    // what happens with null inputs.
    return new FreeWritingExplanationFragmentPresenter(dispatcher, store);
  }
}
