/*
 * Builds AiExplanationBugReportUseCaseImpl objects from three providers stored by create(): a
 * FluxDispatcher, an AiExplanationBugReportStore and a MovieRepository. get() pulls one value from
 * each, casts it and passes the three to newInstance, which calls the constructor. newInstance can
 * also be called with ready objects, skipping the providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class AiExplanationBugReportUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider movieRepProvider;

  private AiExplanationBugReportUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  /**
   * Throws NullPointerException if create() was given a null provider, because nothing checks the
   * arguments before this dereference.
   */
  @Override
  public AiExplanationBugReportUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AiExplanationBugReportStore) storeProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static AiExplanationBugReportUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider movieRepProvider) {
    return new AiExplanationBugReportUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider);
  }

  public static AiExplanationBugReportUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AiExplanationBugReportStore store, MovieRepository movieRep) {
    return new AiExplanationBugReportUseCaseImpl(dispatcher, store, movieRep);
  }
}
