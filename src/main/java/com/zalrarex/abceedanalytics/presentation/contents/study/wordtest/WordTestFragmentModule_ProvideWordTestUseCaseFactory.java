/*
 * Supplies WordTestUseCase through WordTestFragmentModule. Each get() pulls a dispatcher, a store
 * and a WordTestRepository from their providers. It passes them, with the held module, to
 * provideWordTestUseCase and null-checks the result. This factory and the presenter factory each
 * hold their own store provider field, so whether both see one store depends on how those
 * providers are bound.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.WordTestRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestUseCase;

public final class WordTestFragmentModule_ProvideWordTestUseCaseFactory implements Factory<WordTestUseCase> {
  private final WordTestFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<WordTestStore> storeProvider;

  private final Provider<WordTestRepository> wordTestRepProvider;

  private WordTestFragmentModule_ProvideWordTestUseCaseFactory(WordTestFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<WordTestStore> storeProvider,
      Provider<WordTestRepository> wordTestRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.wordTestRepProvider = wordTestRepProvider;
  }

  @Override
  public WordTestUseCase get() {
    // The three providers are read in this order on every call; an exception from any of them
    // aborts before the module is called.
    return provideWordTestUseCase(module, dispatcherProvider.get(), storeProvider.get(), wordTestRepProvider.get());
  }

  public static WordTestFragmentModule_ProvideWordTestUseCaseFactory create(
      WordTestFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<WordTestStore> storeProvider, Provider<WordTestRepository> wordTestRepProvider) {
    return new WordTestFragmentModule_ProvideWordTestUseCaseFactory(module, dispatcherProvider, storeProvider, wordTestRepProvider);
  }

  public static WordTestUseCase provideWordTestUseCase(WordTestFragmentModule instance,
      FluxDispatcher dispatcher, WordTestStore store, WordTestRepository wordTestRep) {
    // A null from the module turns into a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWordTestUseCase(dispatcher, store, wordTestRep));
  }
}
