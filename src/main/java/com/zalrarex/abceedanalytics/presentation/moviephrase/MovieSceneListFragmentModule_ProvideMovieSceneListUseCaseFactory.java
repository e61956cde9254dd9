package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;

/**
 * Takes six dependencies besides the module. The constructor, create() and get() all list them in
 * the same order, so adding one means changing all three together.
 */
public final class MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory implements b_2<MovieSceneListUseCase> {
  private final MovieSceneListFragmentModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MovieSceneListStore> sceneListStoreProvider;

  private final f_2<MovieSceneRepository> sceneRepProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<MovieRepository> movieRepProvider;

  private final f_2<MovieSceneUseCase> sceneUseCaseProvider;

  private MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory(
      MovieSceneListFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MovieSceneListStore> sceneListStoreProvider,
      f_2<MovieSceneRepository> sceneRepProvider,
      f_2<AccountRepository> accountRepProvider, f_2<MovieRepository> movieRepProvider,
      f_2<MovieSceneUseCase> sceneUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.sceneListStoreProvider = sceneListStoreProvider;
    this.sceneRepProvider = sceneRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.sceneUseCaseProvider = sceneUseCaseProvider;
  }

  @Override
  public MovieSceneListUseCase get() {
    // The order passed on is: dispatcher, store, scene repository, account repository, movie
    // repository, scene use case. Note that the scene repository comes before the movie repository
    // here.
    return provideMovieSceneListUseCase(module, dispatcherProvider.get(), sceneListStoreProvider.get(), sceneRepProvider.get(), accountRepProvider.get(), movieRepProvider.get(), sceneUseCaseProvider.get());
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory create(
      MovieSceneListFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MovieSceneListStore> sceneListStoreProvider,
      f_2<MovieSceneRepository> sceneRepProvider,
      f_2<AccountRepository> accountRepProvider, f_2<MovieRepository> movieRepProvider,
      f_2<MovieSceneUseCase> sceneUseCaseProvider) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory(module, dispatcherProvider, sceneListStoreProvider, sceneRepProvider, accountRepProvider, movieRepProvider, sceneUseCaseProvider);
  }

  public static MovieSceneListUseCase provideMovieSceneListUseCase(
      MovieSceneListFragmentModule instance, FluxDispatcher dispatcher,
      MovieSceneListStore store, MovieSceneRepository sceneRepository,
      AccountRepository accountRepository, MovieRepository movieRepository,
      MovieSceneUseCase msuc) {
    // Checks the provided instance for null.
    return e_2.d(instance.provideMovieSceneListUseCase(dispatcher, store, sceneRepository, accountRepository, movieRepository, msuc));
  }
}
