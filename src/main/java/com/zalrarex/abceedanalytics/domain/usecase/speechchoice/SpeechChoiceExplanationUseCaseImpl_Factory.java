package com.zalrarex.abceedanalytics.domain.usecase.speechchoice;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Provides SpeechChoiceExplanationUseCaseImpl from a dispatcher, its store and the value from
 * jsonProvider.
 */
public final class SpeechChoiceExplanationUseCaseImpl_Factory implements b_2<SpeechChoiceExplanationUseCaseImpl> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<SpeechChoiceExplanationStore> storeProvider;

  private final f_2<Na.b_2> jsonProvider;

  private SpeechChoiceExplanationUseCaseImpl_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<SpeechChoiceExplanationStore> storeProvider, f_2<Na.b_2> jsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SpeechChoiceExplanationUseCaseImpl get() {
    // Each call yields a fresh use case, since nothing here is kept between calls.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), jsonProvider.get());
  }

  public static SpeechChoiceExplanationUseCaseImpl_Factory create(
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<SpeechChoiceExplanationStore> storeProvider, f_2<Na.b_2> jsonProvider) {
    return new SpeechChoiceExplanationUseCaseImpl_Factory(dispatcherProvider, storeProvider, jsonProvider);
  }

  /**
   * Mirrors the constructor argument for argument, so any change there must be made here and in
   * get.
   */
  public static SpeechChoiceExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      SpeechChoiceExplanationStore store, Na.b_2 json) {
    return new SpeechChoiceExplanationUseCaseImpl(dispatcher, store, json);
  }
}
