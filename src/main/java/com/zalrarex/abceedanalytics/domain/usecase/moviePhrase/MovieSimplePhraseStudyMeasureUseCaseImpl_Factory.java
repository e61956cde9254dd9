/*
 * Builds MovieSimplePhraseStudyMeasureUseCaseImpl, the smallest factory here, from a
 * FluxDispatcher provider and a StudyTimeUseCase provider, resolving both only when get() runs and
 * constructing a new instance on each call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

public final class MovieSimplePhraseStudyMeasureUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider studyTimeUseCaseProvider;

  private MovieSimplePhraseStudyMeasureUseCaseImpl_Factory(
      Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseStudyMeasureUseCaseImpl get() {
    // The dispatcher provider is called before the study-time provider, matching the constructor's
    // parameter order.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static MovieSimplePhraseStudyMeasureUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    return new MovieSimplePhraseStudyMeasureUseCaseImpl_Factory(dispatcherProvider, studyTimeUseCaseProvider);
  }

  /**
   * Lets a caller that holds both objects build the use case without providers.
   */
  public static MovieSimplePhraseStudyMeasureUseCaseImpl newInstance(FluxDispatcher dispatcher,
      StudyTimeUseCase stuc) {
    return new MovieSimplePhraseStudyMeasureUseCaseImpl(dispatcher, stuc);
  }
}
