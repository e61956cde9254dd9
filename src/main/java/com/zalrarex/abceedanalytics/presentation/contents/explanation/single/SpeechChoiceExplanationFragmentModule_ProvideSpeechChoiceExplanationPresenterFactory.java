/*
 * Supplies SingleExplanationSpeechChoicePresenter by calling
 * SpeechChoiceExplanationFragmentModule's provide method with a dispatcher, a store and a use case
 * from three providers. create stores the module and providers. get fetches one value from each
 * and passes them to the static provideSpeechChoiceExplanationPresenter, which also serves callers
 * already holding the arguments. Unlike SingleExplanationSpeechChoicePresenter_Factory, this path
 * also passes a SpeechChoiceExplanationUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationUseCase;

public final class SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory implements Factory {
  /**
   * The module whose provide method builds the presenter, shared by every get call.
   */
  private final SpeechChoiceExplanationFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory(
      SpeechChoiceExplanationFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SingleExplanationSpeechChoicePresenter get() {
    // Dependencies are fetched on each call, in the order dispatcher, store, use case.
    return provideSpeechChoiceExplanationPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (SpeechChoiceExplanationStore) storeProvider.get(), (SpeechChoiceExplanationUseCase) useCaseProvider.get());
  }

  public static SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory create(
      SpeechChoiceExplanationFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider useCaseProvider) {
    return new SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  /**
   * A null from the module method is rejected by checkNotNullFromProvides instead of reaching
   * callers.
   */
  public static SingleExplanationSpeechChoicePresenter provideSpeechChoiceExplanationPresenter(
      SpeechChoiceExplanationFragmentModule instance, FluxDispatcher dispatcher,
      SpeechChoiceExplanationStore store, SpeechChoiceExplanationUseCase sceuc) {
    // The cast applies to what Preconditions.d returns from the module's result.
    return (SingleExplanationSpeechChoicePresenter) Preconditions.checkNotNullFromProvides(instance.provideSpeechChoiceExplanationPresenter(dispatcher, store, sceuc));
  }
}
