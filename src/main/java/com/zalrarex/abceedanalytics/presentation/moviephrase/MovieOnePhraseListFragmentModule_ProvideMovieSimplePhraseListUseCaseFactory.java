/*
 * Builds a MovieSimplePhraseListUseCase from four dependencies plus the module. The factory holds
 * one provider per dependency. get resolves each provider and hands the values to the static
 * provide method, which calls the module and rejects a null result. The static method can also be
 * called directly with values that are already resolved, bypassing the providers.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

public final class MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory implements Factory<MovieSimplePhraseListUseCase> {
  /**
   * Module instance whose provide method builds the use case; it is stored as given, not behind a
   * provider.
   */
  private final MovieOnePhraseListFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider;

  private final Provider<MovieSimplePhraseListStore> listStoreProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory(
      MovieOnePhraseListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider,
      Provider<MovieSimplePhraseListStore> listStoreProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.listStoreProvider = listStoreProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseListUseCase get() {
    // Arguments are evaluated left to right, so the dispatcher provider is queried first and the
    // operation log provider last. Every call to this get queries each provider again.
    return provideMovieSimplePhraseListUseCase(module, dispatcherProvider.get(), simplePhraseUseCaseProvider.get(), listStoreProvider.get(), opLogUseCaseProvider.get());
  }

  public static MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory create(
      MovieOnePhraseListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider,
      Provider<MovieSimplePhraseListStore> listStoreProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    return new MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory(module, dispatcherProvider, simplePhraseUseCaseProvider, listStoreProvider, opLogUseCaseProvider);
  }

  /**
   * Passes the dispatcher, phrase use case, store and log use case to the module in that order. A
   * null result raises NullPointerException instead of being returned.
   */
  public static MovieSimplePhraseListUseCase provideMovieSimplePhraseListUseCase(
      MovieOnePhraseListFragmentModule instance, FluxDispatcher dispatcher,
      MovieSimplePhraseUseCase mspuc, MovieSimplePhraseListStore store, OperationLogUseCase oluc) {
    // Checks the provided instance for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseListUseCase(dispatcher, mspuc, store, oluc));
  }
}
