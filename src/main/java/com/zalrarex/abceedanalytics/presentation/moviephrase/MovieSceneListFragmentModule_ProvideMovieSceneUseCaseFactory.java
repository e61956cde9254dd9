package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;

/**
 * Uses the detail store, not the list store. Both MovieSceneListUseCase and
 * MovieSceneListPresenter take a MovieSceneUseCase as input.
 */
public final class MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory implements b_2<MovieSceneUseCase> {
  private final MovieSceneListFragmentModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MovieSceneDetailStore> detailStoreProvider;

  private final f_2<MovieRepository> movieRepProvider;

  private final f_2<MovieSceneRepository> sceneRepProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<RecordRepository> recordRepProvider;

  private MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory(
      MovieSceneListFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MovieSceneDetailStore> detailStoreProvider,
      f_2<MovieRepository> movieRepProvider,
      f_2<MovieSceneRepository> sceneRepProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<RecordRepository> recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.detailStoreProvider = detailStoreProvider;
    this.movieRepProvider = movieRepProvider;
    this.sceneRepProvider = sceneRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public MovieSceneUseCase get() {
    // Here the movie repository comes before the scene repository, which is the reverse of the
    // list use case factory. Keep each factory's order tied to its own module method.
    return provideMovieSceneUseCase(module, dispatcherProvider.get(), detailStoreProvider.get(), movieRepProvider.get(), sceneRepProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory create(
      MovieSceneListFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MovieSceneDetailStore> detailStoreProvider,
      f_2<MovieRepository> movieRepProvider,
      f_2<MovieSceneRepository> sceneRepProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<RecordRepository> recordRepProvider) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory(module, dispatcherProvider, detailStoreProvider, movieRepProvider, sceneRepProvider, accountRepProvider, recordRepProvider);
  }

  public static MovieSceneUseCase provideMovieSceneUseCase(MovieSceneListFragmentModule instance,
      FluxDispatcher dispatcher, MovieSceneDetailStore store, MovieRepository movieRepository,
      MovieSceneRepository sceneRepository, AccountRepository accountRepository,
      RecordRepository recordRepository) {
    // Checks the provided instance for null.
    return e_2.d(instance.provideMovieSceneUseCase(dispatcher, store, movieRepository, sceneRepository, accountRepository, recordRepository));
  }
}
