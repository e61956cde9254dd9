/*
 * Builds speech choice presenters by calling the presenter's constructor directly with a
 * dispatcher and a store, without going through the module. get() resolves both providers each
 * time, so each call constructs a fresh presenter. newInstance does the construction for callers
 * that already have the two values.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore;

public final class SpeechChoiceFragmentPresenter_Factory implements Factory<SpeechChoiceFragmentPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SpeechChoiceStore> storeProvider;

  private SpeechChoiceFragmentPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<SpeechChoiceStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SpeechChoiceFragmentPresenter get() {
    // The dispatcher is taken before the store. Neither value is checked for null here, unlike in
    // the module-based factories.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static SpeechChoiceFragmentPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<SpeechChoiceStore> storeProvider) {
    return new SpeechChoiceFragmentPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static SpeechChoiceFragmentPresenter newInstance(FluxDispatcher dispatcher,
      SpeechChoiceStore store) {
    return new SpeechChoiceFragmentPresenter(dispatcher, store);
  }
}
