package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;

/**
 * Builds WritingExplanationFragmentPresenter straight through its constructor, without
 * WritingExplanationFragmentModule.
 */
public final class WritingExplanationFragmentPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private WritingExplanationFragmentPresenter_Factory(f_2 dispatcherProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WritingExplanationFragmentPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (WritingExplanationStore) storeProvider.get());
  }

  public static WritingExplanationFragmentPresenter_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider) {
    return new WritingExplanationFragmentPresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Each call makes a new presenter.
   */
  public static WritingExplanationFragmentPresenter newInstance(FluxDispatcher dispatcher,
      WritingExplanationStore store) {
    return new WritingExplanationFragmentPresenter(dispatcher, store);
  }
}
