package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationUseCase;

/**
 * Provides WritingExplanationFragmentPresenter through WritingExplanationFragmentModule. Nothing
 * is cached here, so every get() calls the module method again.
 */
public final class WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory implements b_2 {
  private final WritingExplanationFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 useCaseProvider;

  private WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory(
      WritingExplanationFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WritingExplanationFragmentPresenter get() {
    // The dispatcher, store and use case are taken from their providers on each call. A provider
    // yielding another type throws ClassCastException here.
    return provideWritingExplanationFragmentPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (WritingExplanationStore) storeProvider.get(), (WritingExplanationUseCase) useCaseProvider.get());
  }

  public static WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory create(
      WritingExplanationFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 useCaseProvider) {
    return new WritingExplanationFragmentModule_ProvideWritingExplanationFragmentPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  /**
   * Static, so callers with instances already in hand need no factory. The module's result goes
   * through e_2.d before the cast.
   */
  public static WritingExplanationFragmentPresenter provideWritingExplanationFragmentPresenter(
      WritingExplanationFragmentModule instance, FluxDispatcher dispatcher,
      WritingExplanationStore store, WritingExplanationUseCase weuc) {
    return (WritingExplanationFragmentPresenter) e_2.d(instance.provideWritingExplanationFragmentPresenter(dispatcher, store, weuc));
  }
}
