/*
 * Supplies WordTestFragmentPresenter through WordTestFragmentModule. Each get() pulls a
 * dispatcher, a store and a use case from their providers. It hands them, with the held module, to
 * the module's provide method and null-checks the result. Whether those dependencies are shared or
 * new on each call depends on how the providers are bound.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestUseCase;

public final class WordTestFragmentModule_ProvideWordTestFragmentPresenterFactory implements Factory<WordTestFragmentPresenter> {
  private final WordTestFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<WordTestStore> storeProvider;

  private final Provider<WordTestUseCase> useCaseProvider;

  /**
   * Private: instances come only from create().
   */
  private WordTestFragmentModule_ProvideWordTestFragmentPresenterFactory(
      WordTestFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<WordTestStore> storeProvider, Provider<WordTestUseCase> useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WordTestFragmentPresenter get() {
    // Providers are queried in parameter order on every call; if one throws, no presenter is
    // built.
    return provideWordTestFragmentPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
  }

  public static WordTestFragmentModule_ProvideWordTestFragmentPresenterFactory create(
      WordTestFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<WordTestStore> storeProvider, Provider<WordTestUseCase> useCaseProvider) {
    return new WordTestFragmentModule_ProvideWordTestFragmentPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static WordTestFragmentPresenter provideWordTestFragmentPresenter(
      WordTestFragmentModule instance, FluxDispatcher dispatcher, WordTestStore store,
      WordTestUseCase useCase) {
    // A null from the module method causes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideWordTestFragmentPresenter(dispatcher, store, useCase));
  }
}
