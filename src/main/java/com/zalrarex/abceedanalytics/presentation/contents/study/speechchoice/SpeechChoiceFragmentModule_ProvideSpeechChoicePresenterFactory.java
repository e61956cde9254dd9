/*
 * Supplies the speech choice fragment presenter through the module's provideSpeechChoicePresenter
 * method, which receives a dispatcher, a store and a use case.
 * SpeechChoiceFragmentPresenter_Factory builds a presenter from a dispatcher and a store only, but
 * this path also hands the module the use case. Each get() resolves the three providers and calls
 * the module anew, and the static provide method rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceUseCase;

public final class SpeechChoiceFragmentModule_ProvideSpeechChoicePresenterFactory implements Factory<SpeechChoiceFragmentPresenter> {
  private final SpeechChoiceFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SpeechChoiceStore> storeProvider;

  private final Provider<SpeechChoiceUseCase> useCaseProvider;

  @Override
  public SpeechChoiceFragmentPresenter get() {
    // Resolution order is dispatcher, store, then use case, and a failing provider stops the call
    // before the module runs.
    return provideSpeechChoicePresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
  }

  private SpeechChoiceFragmentModule_ProvideSpeechChoicePresenterFactory(
      SpeechChoiceFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceStore> storeProvider, Provider<SpeechChoiceUseCase> useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SpeechChoiceFragmentModule_ProvideSpeechChoicePresenterFactory create(
      SpeechChoiceFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceStore> storeProvider, Provider<SpeechChoiceUseCase> useCaseProvider) {
    return new SpeechChoiceFragmentModule_ProvideSpeechChoicePresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
  }

  public static SpeechChoiceFragmentPresenter provideSpeechChoicePresenter(
      SpeechChoiceFragmentModule instance, FluxDispatcher dispatcher, SpeechChoiceStore store,
      SpeechChoiceUseCase useCase) {
    // The module's result is returned unchanged unless it is null, in which case the call fails.
    return Preconditions.checkNotNullFromProvides(instance.provideSpeechChoicePresenter(dispatcher, store, useCase));
  }
}
