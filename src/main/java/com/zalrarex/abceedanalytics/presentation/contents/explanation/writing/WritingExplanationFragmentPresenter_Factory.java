/*
 * Factory that builds a WritingExplanationFragmentPresenter directly through its constructor, with
 * a dispatcher and a store from two Providers. Unlike the module factory, it goes through neither
 * a module method nor a null check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;

public final class WritingExplanationFragmentPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private WritingExplanationFragmentPresenter_Factory(Provider dispatcherProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WritingExplanationFragmentPresenter get() {
    // Both providers are asked on every call, and newInstance always uses new, so each get()
    // yields a separate presenter.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (WritingExplanationStore) storeProvider.get());
  }

  public static WritingExplanationFragmentPresenter_Factory create(
      Provider dispatcherProvider, Provider storeProvider) {
    return new WritingExplanationFragmentPresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Static, so a presenter can be built from instances that are already in hand.
   */
  public static WritingExplanationFragmentPresenter newInstance(FluxDispatcher dispatcher,
      WritingExplanationStore store) {
    return new WritingExplanationFragmentPresenter(dispatcher, store);
  }
}
