/*
 * Builds WordTestUseCaseImpl objects for Dagger by pulling a FluxDispatcher, a WordTestStore and a
 * WordTestRepository from three providers and passing them to the constructor in that order.
 * create wraps the providers, get resolves them, and newInstance does the construction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.WordTestRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class WordTestUseCaseImpl_Factory implements Factory<WordTestUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<WordTestStore> storeProvider;

  private final Provider<WordTestRepository> wordTestRepProvider;

  /**
   * Private, so create is the only way to obtain this factory; it only stores the providers and
   * resolves none of them until get is called.
   */
  private WordTestUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<WordTestStore> storeProvider, Provider<WordTestRepository> wordTestRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.wordTestRepProvider = wordTestRepProvider;
  }

  @Override
  public WordTestUseCaseImpl get() {
    // Each call resolves all three providers again, left to right in constructor order, and builds
    // a new use case with new; the factory itself caches nothing.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), wordTestRepProvider.get());
  }

  public static WordTestUseCaseImpl_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<WordTestStore> storeProvider, Provider<WordTestRepository> wordTestRepProvider) {
    return new WordTestUseCaseImpl_Factory(dispatcherProvider, storeProvider, wordTestRepProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, with no provider
   * involved; its parameter order must match the WordTestUseCaseImpl constructor.
   */
  public static WordTestUseCaseImpl newInstance(FluxDispatcher dispatcher, WordTestStore store,
      WordTestRepository wordTestRep) {
    return new WordTestUseCaseImpl(dispatcher, store, wordTestRep);
  }
}
