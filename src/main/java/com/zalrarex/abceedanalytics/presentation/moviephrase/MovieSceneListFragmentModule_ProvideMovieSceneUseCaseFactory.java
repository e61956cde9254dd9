/*
 * Builds a MovieSceneUseCase from a FluxDispatcher, a MovieSceneDetailStore and four repositories.
 * The factory keeps the module plus one provider per dependency. get resolves the providers and
 * hands the values, with the module, to the static provide method. That method calls the module
 * and throws instead of returning null.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;

public final class MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory implements Factory<MovieSceneUseCase> {
  /**
   * Held directly and used as the receiver of the provide call.
   */
  private final MovieSceneListFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * This use case takes the detail store, while the scene list use case factory takes a
   * MovieSceneListStore instead; both stores come from the same module.
   */
  private final Provider<MovieSceneDetailStore> detailStoreProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<MovieSceneRepository> sceneRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * The seven arguments are stored unchanged; the private constructor leaves create as the only
   * entry point.
   */
  private MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory(
      MovieSceneListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneDetailStore> detailStoreProvider,
      Provider<MovieRepository> movieRepProvider,
      Provider<MovieSceneRepository> sceneRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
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
    // Resolution order is dispatcher, detail store, then the movie, scene, account and record
    // repositories. Every get repeats this and makes a new request to the module.
    return provideMovieSceneUseCase(module, dispatcherProvider.get(), detailStoreProvider.get(), movieRepProvider.get(), sceneRepProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory create(
      MovieSceneListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneDetailStore> detailStoreProvider,
      Provider<MovieRepository> movieRepProvider,
      Provider<MovieSceneRepository> sceneRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneUseCaseFactory(module, dispatcherProvider, detailStoreProvider, movieRepProvider, sceneRepProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Repository order here is movie, scene, account, record. The scene list use case factory
   * instead passes scene, account, then movie, so each call must follow its own module method.
   */
  public static MovieSceneUseCase provideMovieSceneUseCase(MovieSceneListFragmentModule instance,
      FluxDispatcher dispatcher, MovieSceneDetailStore store, MovieRepository movieRepository,
      MovieSceneRepository sceneRepository, AccountRepository accountRepository,
      RecordRepository recordRepository) {
    // Checks the provided instance for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSceneUseCase(dispatcher, store, movieRepository, sceneRepository, accountRepository, recordRepository));
  }
}
