/*
 * Factory that builds a WritingExplanationFragmentPresenter by passing a dispatcher, a store and a
 * use case, each fetched from its own Provider, to the module's provide method. get() fetches all
 * three on every call, so whether the presenter shares them with other objects depends on the
 * providers given to create.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationUseCase;

public final class WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory implements Factory {
  private final WritingExplanationFragmentModule module;

  /**
   * These providers are untyped. get() casts their results to FluxDispatcher,
   * WritingExplanationStore and WritingExplanationUseCase, in that order.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory(
      WritingExplanationFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WritingExplanationFragmentPresenter get() {
    return provideWritingExplanationFragmentPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (WritingExplanationStore) storeProvider.get(), (WritingExplanationUseCase) useCaseProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private. The arguments keep the
   * constructor's order.
   */
  public static WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory create(
      WritingExplanationFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider useCaseProvider) {
    return new WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  /**
   * Static, so callers with instances already in hand need no factory. The module's result goes
   * through Preconditions.d before the cast.
   */
  public static WritingExplanationFragmentPresenter provideWritingExplanationFragmentPresenter(
      WritingExplanationFragmentModule instance, FluxDispatcher dispatcher,
      WritingExplanationStore store, WritingExplanationUseCase weuc) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning.
    return (WritingExplanationFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideWritingExplanationFragmentPresenter(dispatcher, store, weuc));
  }
}
