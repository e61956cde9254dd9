/*
 * Builds WordTestFragmentPresenter by calling its constructor with a dispatcher and a store drawn
 * from two providers on each get().
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestStore;

public final class WordTestFragmentPresenter_Factory implements Factory<WordTestFragmentPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<WordTestStore> storeProvider;

  private WordTestFragmentPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<WordTestStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WordTestFragmentPresenter get() {
    // The dispatcher is fetched before the store on each call.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static WordTestFragmentPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<WordTestStore> storeProvider) {
    return new WordTestFragmentPresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Calls the constructor directly with no null check, since a constructor cannot return null;
   * unlike the module factory, it passes no use case.
   */
  public static WordTestFragmentPresenter newInstance(FluxDispatcher dispatcher,
      WordTestStore store) {
    return new WordTestFragmentPresenter(dispatcher, store);
  }
}
