/*
 * Produces SpeechChoiceExplanationUseCaseImpl objects for Dagger from three providers: a
 * dispatcher, the matching store and a kotlinx.serialization Json instance. get() fetches one
 * value from each provider and routes them through newInstance to the constructor, returning a new
 * object on every call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import kotlinx.serialization.json.Json;

public final class SpeechChoiceExplanationUseCaseImpl_Factory implements Factory<SpeechChoiceExplanationUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SpeechChoiceExplanationStore> storeProvider;

  /**
   * The Json configuration is injected rather than built here, so the use case receives whatever
   * instance this provider yields.
   */
  private final Provider<Json> jsonProvider;

  private SpeechChoiceExplanationUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceExplanationStore> storeProvider, Provider<Json> jsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SpeechChoiceExplanationUseCaseImpl get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get(), jsonProvider.get());
  }

  public static SpeechChoiceExplanationUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceExplanationStore> storeProvider, Provider<Json> jsonProvider) {
    // The only way to get a factory from outside this class, since the constructor is private.
    return new SpeechChoiceExplanationUseCaseImpl_Factory(dispatcherProvider, storeProvider, jsonProvider);
  }

  public static SpeechChoiceExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      SpeechChoiceExplanationStore store, Json json) {
    return new SpeechChoiceExplanationUseCaseImpl(dispatcher, store, json);
  }
}
