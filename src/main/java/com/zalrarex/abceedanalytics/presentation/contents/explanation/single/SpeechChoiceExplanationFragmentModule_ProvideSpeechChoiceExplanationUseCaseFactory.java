/*
 * Supplies a SpeechChoiceExplanationUseCase by handing the module's
 * provideSpeechChoiceExplanationUseCase method a dispatcher, a store and a Json converter. Each
 * get call takes a fresh value from each of the three providers and passes them, with the module,
 * to the static helper, which rejects a null result. The factory keeps only the module and
 * providers it was created with and does no caching of its own.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationUseCase;

import kotlinx.serialization.json.Json;

public final class SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationUseCaseFactory implements Factory<SpeechChoiceExplanationUseCase> {
  private final SpeechChoiceExplanationFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SpeechChoiceExplanationStore> storeProvider;

  private final Provider<Json> jsonProvider;

  private SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationUseCaseFactory(
      SpeechChoiceExplanationFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceExplanationStore> storeProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SpeechChoiceExplanationUseCase get() {
    // The providers are read in the helper's parameter order: dispatcher, then store, then Json.
    return provideSpeechChoiceExplanationUseCase(module, dispatcherProvider.get(), storeProvider.get(), jsonProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the providers are
   * stored here but not called until get.
   */
  public static SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationUseCaseFactory create(
      SpeechChoiceExplanationFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceExplanationStore> storeProvider, Provider<Json> jsonProvider) {
    return new SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationUseCaseFactory(module, dispatcherProvider, storeProvider, jsonProvider);
  }

  public static SpeechChoiceExplanationUseCase provideSpeechChoiceExplanationUseCase(
      SpeechChoiceExplanationFragmentModule instance, FluxDispatcher dispatcher,
      SpeechChoiceExplanationStore store, Json jsonConv) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case fails
    // at provision time rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSpeechChoiceExplanationUseCase(dispatcher, store, jsonConv));
  }
}
