package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Wires the dispatcher, the bug-report store and the movie repository; unlike the memo factories
 * it takes no account repository.
 */
public final class AiExplanationBugReportUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 movieRepProvider;

  private AiExplanationBugReportUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public AiExplanationBugReportUseCaseImpl get() {
    // Resolution order is dispatcher, store, then movie repository. Each get() yields a new use
    // case; whether the store is shared is up to storeProvider.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AiExplanationBugReportStore) storeProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static AiExplanationBugReportUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 movieRepProvider) {
    return new AiExplanationBugReportUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider);
  }

  public static AiExplanationBugReportUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AiExplanationBugReportStore store, MovieRepository movieRep) {
    return new AiExplanationBugReportUseCaseImpl(dispatcher, store, movieRep);
  }
}
