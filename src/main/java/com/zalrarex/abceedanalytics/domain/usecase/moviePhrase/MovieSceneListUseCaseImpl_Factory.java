/*
 * Builds MovieSceneListUseCaseImpl objects from six providers: a FluxDispatcher, a
 * MovieSceneListStore, movie-scene, account and movie repositories, and a MovieSceneUseCase.
 * create() stores them, and each get() reads every provider once in that order, casts the values
 * and passes them to newInstance, which constructs the use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class MovieSceneListUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider movieSceneListStoreProvider;

  private final Provider movieSceneRepProvider;

  private final Provider accountRepProvider;

  private final Provider movieRepProvider;

  /**
   * Yields another use case, MovieSceneUseCase, which the list use case receives as its last
   * argument. Any other type fails the cast in get().
   */
  private final Provider movieSceneUseCaseProvider;

  /**
   * The store comes second and the movie-scene repository third. create() must pass them in
   * exactly this order, because a swap compiles and fails only at the casts in get().
   */
  private MovieSceneListUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider movieSceneListStoreProvider,
      Provider movieSceneRepProvider,
      Provider accountRepProvider, Provider movieRepProvider,
      Provider movieSceneUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.movieSceneListStoreProvider = movieSceneListStoreProvider;
    this.movieSceneRepProvider = movieSceneRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.movieSceneUseCaseProvider = movieSceneUseCaseProvider;
  }

  /**
   * Builds one new use case per call. A null provider throws NullPointerException here, and a null
   * returned by a provider passes its cast unchanged.
   */
  @Override
  public MovieSceneListUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSceneListStore) movieSceneListStoreProvider.get(), (MovieSceneRepository) movieSceneRepProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieSceneUseCase) movieSceneUseCaseProvider.get());
  }

  public static MovieSceneListUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider movieSceneListStoreProvider,
      Provider movieSceneRepProvider,
      Provider accountRepProvider, Provider movieRepProvider,
      Provider movieSceneUseCaseProvider) {
    return new MovieSceneListUseCaseImpl_Factory(dispatcherProvider, movieSceneListStoreProvider, movieSceneRepProvider, accountRepProvider, movieRepProvider, movieSceneUseCaseProvider);
  }

  public static MovieSceneListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieSceneListStore movieSceneListStore, MovieSceneRepository movieSceneRep,
      AccountRepository accountRep, MovieRepository movieRep,
      MovieSceneUseCase movieSceneUseCase) {
    return new MovieSceneListUseCaseImpl(dispatcher, movieSceneListStore, movieSceneRep, accountRep, movieRep, movieSceneUseCase);
  }
}
