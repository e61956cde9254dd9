/*
 * Builds SingleExplanationSpeechChoicePresenter from a dispatcher provider and a store provider.
 * create captures both providers. Each get pulls one dispatcher and one store and passes them to
 * newInstance, which calls the constructor, so each get returns a newly constructed presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;

public final class SingleExplanationSpeechChoicePresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private SingleExplanationSpeechChoicePresenter_Factory(
      Provider dispatcherProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SingleExplanationSpeechChoicePresenter get() {
    // The casts throw ClassCastException if a provider yields an object of another type.
    return newInstance((FluxDispatcher) dispatcherProvider.get(),
        (SpeechChoiceExplanationStore) storeProvider.get());
  }

  public static SingleExplanationSpeechChoicePresenter_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider) {
    return new SingleExplanationSpeechChoicePresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static SingleExplanationSpeechChoicePresenter newInstance(FluxDispatcher dispatcher,
      SpeechChoiceExplanationStore store) {
    return new SingleExplanationSpeechChoicePresenter(dispatcher, store);
  }
}
