package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;

/**
 * Each get() builds a new presenter. No instance is cached here.
 */
public final class SingleExplanationSpeechChoicePresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private SingleExplanationSpeechChoicePresenter_Factory(
      f_2 dispatcherProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SingleExplanationSpeechChoicePresenter get() {
    // Dispatcher is fetched before store, each on every call.
    return newInstance((FluxDispatcher) dispatcherProvider.get(),
        (SpeechChoiceExplanationStore) storeProvider.get());
  }

  public static SingleExplanationSpeechChoicePresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider) {
    return new SingleExplanationSpeechChoicePresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Builds the presenter straight from both dependencies without touching the providers.
   */
  public static SingleExplanationSpeechChoicePresenter newInstance(FluxDispatcher dispatcher,
      SpeechChoiceExplanationStore store) {
    return new SingleExplanationSpeechChoicePresenter(dispatcher, store);
  }
}
