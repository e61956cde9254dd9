package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Differs from the phrase factories: the store comes from movieSceneListStoreProvider, and the
 * scene repository precedes the account repository.
 */
public final class MovieSceneListUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 movieSceneListStoreProvider;

  private final f_2 movieSceneRepProvider;

  private final f_2 accountRepProvider;

  private final f_2 movieRepProvider;

  /**
   * Supplies a MovieSceneUseCase, another use case injected into this one; get() resolves it last.
   */
  private final f_2 movieSceneUseCaseProvider;

  private MovieSceneListUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 movieSceneListStoreProvider,
      f_2 movieSceneRepProvider,
      f_2 accountRepProvider, f_2 movieRepProvider,
      f_2 movieSceneUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.movieSceneListStoreProvider = movieSceneListStoreProvider;
    this.movieSceneRepProvider = movieSceneRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.movieSceneUseCaseProvider = movieSceneUseCaseProvider;
  }

  @Override
  public MovieSceneListUseCaseImpl get() {
    // Casts run left to right on each call. A mismatch, such as swapped movieRep and movieSceneRep
    // providers, throws ClassCastException here rather than in create().
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSceneListStore) movieSceneListStoreProvider.get(), (MovieSceneRepository) movieSceneRepProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieSceneUseCase) movieSceneUseCaseProvider.get());
  }

  public static MovieSceneListUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 movieSceneListStoreProvider,
      f_2 movieSceneRepProvider,
      f_2 accountRepProvider, f_2 movieRepProvider,
      f_2 movieSceneUseCaseProvider) {
    // Order: dispatcher, store, scene repository, account, movie, scene use case.
    return new MovieSceneListUseCaseImpl_Factory(dispatcherProvider, movieSceneListStoreProvider, movieSceneRepProvider, accountRepProvider, movieRepProvider, movieSceneUseCaseProvider);
  }

  public static MovieSceneListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieSceneListStore movieSceneListStore, MovieSceneRepository movieSceneRep,
      AccountRepository accountRep, MovieRepository movieRep,
      MovieSceneUseCase movieSceneUseCase) {
    return new MovieSceneListUseCaseImpl(dispatcher, movieSceneListStore, movieSceneRep, accountRep, movieRep, movieSceneUseCase);
  }
}
