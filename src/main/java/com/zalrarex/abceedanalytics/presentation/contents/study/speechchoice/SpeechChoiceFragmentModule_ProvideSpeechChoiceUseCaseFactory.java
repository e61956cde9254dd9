/*
 * Forwards to the module's provideSpeechChoiceUseCase method with a dispatcher, a store and a
 * kotlinx Json instance pulled from providers. A factory made by create keeps the module and the
 * three providers. Each get() resolves them again and calls the static provide method, which
 * callers that already hold the values can also call directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceUseCase;

/**
 * Builds the use case from a dispatcher, a store and a Json. The use case and the
 * presenter work on one store only if the store provider returns the same instance to both.
 */
public final class SpeechChoiceFragmentModule_ProvideSpeechChoiceUseCaseFactory implements Factory<SpeechChoiceUseCase> {
  private final SpeechChoiceFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SpeechChoiceStore> storeProvider;

  /**
   * This Json instance is passed to the module unchanged, and its settings come from wherever it
   * is bound.
   */
  private final Provider<Json> jsonProvider;

  @Override
  public SpeechChoiceUseCase get() {
    // Values are resolved in the order dispatcher, store, Json, and every get() makes a new call
    // to the module.
    return provideSpeechChoiceUseCase(module, dispatcherProvider.get(), storeProvider.get(), jsonProvider.get());
  }

  private SpeechChoiceFragmentModule_ProvideSpeechChoiceUseCaseFactory(
      SpeechChoiceFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceStore> storeProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.jsonProvider = jsonProvider;
  }

  public static SpeechChoiceFragmentModule_ProvideSpeechChoiceUseCaseFactory create(
      SpeechChoiceFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceStore> storeProvider, Provider<Json> jsonProvider) {
    return new SpeechChoiceFragmentModule_ProvideSpeechChoiceUseCaseFactory(module, dispatcherProvider, storeProvider, jsonProvider);
  }

  public static SpeechChoiceUseCase provideSpeechChoiceUseCase(SpeechChoiceFragmentModule instance,
      FluxDispatcher dispatcher, SpeechChoiceStore store, Json json) {
    // A null from the module fails here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSpeechChoiceUseCase(dispatcher, store, json));
  }
}
