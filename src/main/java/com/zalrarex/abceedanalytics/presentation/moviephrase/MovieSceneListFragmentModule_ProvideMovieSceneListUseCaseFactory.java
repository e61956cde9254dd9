/*
 * Builds a MovieSceneListUseCase from six dependencies: a FluxDispatcher, a MovieSceneListStore,
 * three repositories and a MovieSceneUseCase. Each dependency is held as a provider and resolved
 * only inside get. get passes the values, together with the module, to the static provide method.
 * That method forwards them to the module in one fixed order and refuses a null result.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;

public final class MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory implements Factory<MovieSceneListUseCase> {
  private final MovieSceneListFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieSceneListStore> sceneListStoreProvider;

  private final Provider<MovieSceneRepository> sceneRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  /**
   * This use case depends on another use case, so MovieSceneUseCase must be resolvable before this
   * one can be built.
   */
  private final Provider<MovieSceneUseCase> sceneUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create, which passes all seven
   * arguments through unchanged.
   */
  private MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory(
      MovieSceneListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneListStore> sceneListStoreProvider,
      Provider<MovieSceneRepository> sceneRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<MovieRepository> movieRepProvider,
      Provider<MovieSceneUseCase> sceneUseCaseProvider) {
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
    // Providers are queried left to right: dispatcher, store, scene repository, account
    // repository, movie repository, then scene use case. If one throws, the later providers are
    // not queried and no use case is built.
    return provideMovieSceneListUseCase(module, dispatcherProvider.get(), sceneListStoreProvider.get(), sceneRepProvider.get(), accountRepProvider.get(), movieRepProvider.get(), sceneUseCaseProvider.get());
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory create(
      MovieSceneListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneListStore> sceneListStoreProvider,
      Provider<MovieSceneRepository> sceneRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<MovieRepository> movieRepProvider,
      Provider<MovieSceneUseCase> sceneUseCaseProvider) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneListUseCaseFactory(module, dispatcherProvider, sceneListStoreProvider, sceneRepProvider, accountRepProvider, movieRepProvider, sceneUseCaseProvider);
  }

  /**
   * The parameter names differ from the factory's field names but line up by position. Every
   * parameter type is distinct, so passing two of them out of order would not compile.
   */
  public static MovieSceneListUseCase provideMovieSceneListUseCase(
      MovieSceneListFragmentModule instance, FluxDispatcher dispatcher,
      MovieSceneListStore store, MovieSceneRepository sceneRepository,
      AccountRepository accountRepository, MovieRepository movieRepository,
      MovieSceneUseCase msuc) {
    // Checks the provided instance for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSceneListUseCase(dispatcher, store, sceneRepository, accountRepository, movieRepository, msuc));
  }
}
