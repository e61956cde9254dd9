/*
 * Dagger factory that builds a MovieSimplePhraseActivityPresenter through its constructor, taking
 * a LearningRecordPrefUseCase and a FluxDispatcher from two providers on each get call. Unlike the
 * module-based factory, it passes no study-measure use case and adds no null check, since
 * newInstance calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

public final class MovieSimplePhraseActivityPresenter_Factory implements Factory {
  private final Provider learningRecordPrefUseCaseProvider;

  private final Provider dispatcherProvider;

  private MovieSimplePhraseActivityPresenter_Factory(
      Provider learningRecordPrefUseCaseProvider,
      Provider dispatcherProvider) {
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovieSimplePhraseActivityPresenter get() {
    // Values are taken from the raw providers and cast, so a provider of the wrong type shows up
    // here as ClassCastException.
    return newInstance((LearningRecordPrefUseCase) learningRecordPrefUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  public static MovieSimplePhraseActivityPresenter_Factory create(
      Provider learningRecordPrefUseCaseProvider,
      Provider dispatcherProvider) {
    return new MovieSimplePhraseActivityPresenter_Factory(learningRecordPrefUseCaseProvider, dispatcherProvider);
  }

  public static MovieSimplePhraseActivityPresenter newInstance(
      LearningRecordPrefUseCase learningRecordPrefUseCase, FluxDispatcher dispatcher) {
    return new MovieSimplePhraseActivityPresenter(learningRecordPrefUseCase, dispatcher);
  }
}
