package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Factory for MovieSceneUseCaseImpl over six f_2 fields. The detail store is the second argument,
 * right after the dispatcher. Keep the field, create and newInstance orders aligned, since all
 * providers share one type and a swap fails only at the cast.
 */
public final class MovieSceneUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 detailStoreProvider;

  private final f_2 accountRepProvider;

  private final f_2 movieRepProvider;

  private final f_2 sceneRepProvider;

  private final f_2 recordRepProvider;

  private MovieSceneUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 detailStoreProvider,
      f_2 accountRepProvider, f_2 movieRepProvider,
      f_2 sceneRepProvider,
      f_2 recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.detailStoreProvider = detailStoreProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.sceneRepProvider = sceneRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public MovieSceneUseCaseImpl get() {
    // Returns a fresh instance on every call. Each provider is read once, in parameter order.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSceneDetailStore) detailStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieSceneRepository) sceneRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static MovieSceneUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 detailStoreProvider,
      f_2 accountRepProvider, f_2 movieRepProvider,
      f_2 sceneRepProvider,
      f_2 recordRepProvider) {
    return new MovieSceneUseCaseImpl_Factory(dispatcherProvider, detailStoreProvider, accountRepProvider, movieRepProvider, sceneRepProvider, recordRepProvider);
  }

  public static MovieSceneUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieSceneDetailStore store, AccountRepository accountRepository,
      MovieRepository movieRepository, MovieSceneRepository sceneRepository,
      RecordRepository recordRepository) {
    return new MovieSceneUseCaseImpl(dispatcher, store, accountRepository, movieRepository, sceneRepository, recordRepository);
  }
}
