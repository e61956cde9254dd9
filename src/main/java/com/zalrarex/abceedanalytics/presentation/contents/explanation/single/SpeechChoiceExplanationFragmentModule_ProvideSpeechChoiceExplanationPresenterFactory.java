package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationUseCase;

public final class SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory implements b_2 {
  /**
   * The provide method is an instance method, so the module is kept and called on every get().
   */
  private final SpeechChoiceExplanationFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 useCaseProvider;

  private SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory(
      SpeechChoiceExplanationFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SingleExplanationSpeechChoicePresenter get() {
    // All three dependencies are fetched again on each call, in this order.
    return provideSpeechChoiceExplanationPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (SpeechChoiceExplanationStore) storeProvider.get(), (SpeechChoiceExplanationUseCase) useCaseProvider.get());
  }

  public static SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory create(
      SpeechChoiceExplanationFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 useCaseProvider) {
    return new SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static SingleExplanationSpeechChoicePresenter provideSpeechChoiceExplanationPresenter(
      SpeechChoiceExplanationFragmentModule instance, FluxDispatcher dispatcher,
      SpeechChoiceExplanationStore store, SpeechChoiceExplanationUseCase sceuc) {
    // The cast applies to what e_2.d returns from the module's result.
    return (SingleExplanationSpeechChoicePresenter) e_2.d(instance.provideSpeechChoiceExplanationPresenter(dispatcher, store, sceuc));
  }
}
