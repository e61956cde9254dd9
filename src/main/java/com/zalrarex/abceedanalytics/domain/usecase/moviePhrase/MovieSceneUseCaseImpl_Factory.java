/*
 * Resolves the six dependencies of MovieSceneUseCaseImpl lazily and constructs the use case on
 * each get() call. create() stores the providers, and get() asks each provider for a value and
 * casts it to the parameter type. get() then forwards those values to newInstance(), which calls
 * the constructor directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Factory for MovieSceneUseCaseImpl over six Provider fields. The detail store is the second argument,
 * right after the dispatcher. Keep the field, create and newInstance orders aligned, since all
 * providers share one type and a swap fails only at the cast.
 */
public final class MovieSceneUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  /**
   * Supplies the MovieSceneDetailStore, a different store type from the MovieSceneMovieInfoStore
   * used by the scene-play factory.
   */
  private final Provider detailStoreProvider;

  private final Provider accountRepProvider;

  private final Provider movieRepProvider;

  private final Provider sceneRepProvider;

  private final Provider recordRepProvider;

  /**
   * Only stores references; no provider is invoked until get().
   */
  private MovieSceneUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider detailStoreProvider,
      Provider accountRepProvider, Provider movieRepProvider,
      Provider sceneRepProvider,
      Provider recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.detailStoreProvider = detailStoreProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.sceneRepProvider = sceneRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public MovieSceneUseCaseImpl get() {
    // Providers are invoked left to right in parameter order; if one throws, the ones after it are
    // not asked and no use case is built.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSceneDetailStore) detailStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieSceneRepository) sceneRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static MovieSceneUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider detailStoreProvider,
      Provider accountRepProvider, Provider movieRepProvider,
      Provider sceneRepProvider,
      Provider recordRepProvider) {
    return new MovieSceneUseCaseImpl_Factory(dispatcherProvider, detailStoreProvider, accountRepProvider, movieRepProvider, sceneRepProvider, recordRepProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies already-built instances in the order the
   * constructor declares them.
   */
  public static MovieSceneUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieSceneDetailStore store, AccountRepository accountRepository,
      MovieRepository movieRepository, MovieSceneRepository sceneRepository,
      RecordRepository recordRepository) {
    return new MovieSceneUseCaseImpl(dispatcher, store, accountRepository, movieRepository, sceneRepository, recordRepository);
  }
}
