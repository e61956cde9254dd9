/*
 * Supplies SpeechChoiceUseCaseImpl instances to Dagger, combining a dispatcher, a
 * SpeechChoiceStore and a Json instance. create keeps the three providers. Each get() resolves
 * them in declaration order and calls the constructor through newInstance, so repeated calls give
 * distinct objects.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import kotlinx.serialization.json.Json;

public final class SpeechChoiceUseCaseImpl_Factory implements Factory<SpeechChoiceUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SpeechChoiceStore> storeProvider;

  private final Provider<Json> jsonProvider;

  private SpeechChoiceUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceStore> storeProvider, Provider<Json> jsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SpeechChoiceUseCaseImpl get() {
    // The dispatcher is fetched first, then the store, then Json. A failure in an earlier provider
    // means the later ones are never asked.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), jsonProvider.get());
  }

  public static SpeechChoiceUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<SpeechChoiceStore> storeProvider,
      Provider<Json> jsonProvider) {
    return new SpeechChoiceUseCaseImpl_Factory(dispatcherProvider, storeProvider, jsonProvider);
  }

  public static SpeechChoiceUseCaseImpl newInstance(FluxDispatcher dispatcher,
      SpeechChoiceStore store, Json json) {
    return new SpeechChoiceUseCaseImpl(dispatcher, store, json);
  }
}
