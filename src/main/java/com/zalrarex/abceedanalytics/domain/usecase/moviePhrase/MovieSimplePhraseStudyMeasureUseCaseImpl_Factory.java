package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

/**
 * Smallest factory in the group. Only the dispatcher and StudyTimeUseCase are needed to build
 * MovieSimplePhraseStudyMeasureUseCaseImpl.
 */
public final class MovieSimplePhraseStudyMeasureUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 studyTimeUseCaseProvider;

  private MovieSimplePhraseStudyMeasureUseCaseImpl_Factory(
      f_2 dispatcherProvider,
      f_2 studyTimeUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseStudyMeasureUseCaseImpl get() {
    // Builds a new instance on every call. Both providers are read in this order.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static MovieSimplePhraseStudyMeasureUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 studyTimeUseCaseProvider) {
    return new MovieSimplePhraseStudyMeasureUseCaseImpl_Factory(dispatcherProvider, studyTimeUseCaseProvider);
  }

  public static MovieSimplePhraseStudyMeasureUseCaseImpl newInstance(FluxDispatcher dispatcher,
      StudyTimeUseCase stuc) {
    return new MovieSimplePhraseStudyMeasureUseCaseImpl(dispatcher, stuc);
  }
}
