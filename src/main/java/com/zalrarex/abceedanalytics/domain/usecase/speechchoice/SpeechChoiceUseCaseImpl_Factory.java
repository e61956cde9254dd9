package com.zalrarex.abceedanalytics.domain.usecase.speechchoice;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Same shape as the explanation factory, but for SpeechChoiceUseCaseImpl with a SpeechChoiceStore.
 */
public final class SpeechChoiceUseCaseImpl_Factory implements b_2<SpeechChoiceUseCaseImpl> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<SpeechChoiceStore> storeProvider;

  private final f_2<Na.b_2> jsonProvider;

  private SpeechChoiceUseCaseImpl_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<SpeechChoiceStore> storeProvider, f_2<Na.b_2> jsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SpeechChoiceUseCaseImpl get() {
    // All three providers are asked on every call, so each get returns a new use case.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), jsonProvider.get());
  }

  public static SpeechChoiceUseCaseImpl_Factory create(
      f_2<FluxDispatcher> dispatcherProvider, f_2<SpeechChoiceStore> storeProvider,
      f_2<Na.b_2> jsonProvider) {
    return new SpeechChoiceUseCaseImpl_Factory(dispatcherProvider, storeProvider, jsonProvider);
  }

  /**
   * Parameter order follows the constructor: dispatcher, store, then the third value.
   */
  public static SpeechChoiceUseCaseImpl newInstance(FluxDispatcher dispatcher,
      SpeechChoiceStore store, Na.b_2 json) {
    return new SpeechChoiceUseCaseImpl(dispatcher, store, json);
  }
}
