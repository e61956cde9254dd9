package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

/**
 * Builds the phrase list use case from the module plus four dependencies. The constructor is
 * private, so instances come only from create().
 */
public final class MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory implements b_2<MovieSimplePhraseListUseCase> {
  private final MovieOnePhraseListFragmentModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider;

  private final f_2<MovieSimplePhraseListStore> listStoreProvider;

  private final f_2<OperationLogUseCase> opLogUseCaseProvider;

  private MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory(
      MovieOnePhraseListFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider,
      f_2<MovieSimplePhraseListStore> listStoreProvider,
      f_2<OperationLogUseCase> opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.listStoreProvider = listStoreProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseListUseCase get() {
    // Each field's get() runs again on every call. The arguments go in this order: dispatcher,
    // phrase use case, list store, operation log. That order must match
    // provideMovieSimplePhraseListUseCase.
    return provideMovieSimplePhraseListUseCase(module, dispatcherProvider.get(), simplePhraseUseCaseProvider.get(), listStoreProvider.get(), opLogUseCaseProvider.get());
  }

  public static MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory create(
      MovieOnePhraseListFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider,
      f_2<MovieSimplePhraseListStore> listStoreProvider,
      f_2<OperationLogUseCase> opLogUseCaseProvider) {
    return new MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListUseCaseFactory(module, dispatcherProvider, simplePhraseUseCaseProvider, listStoreProvider, opLogUseCaseProvider);
  }

  /**
   * mspuc, store and oluc are passed to the module unchanged and in the same order.
   */
  public static MovieSimplePhraseListUseCase provideMovieSimplePhraseListUseCase(
      MovieOnePhraseListFragmentModule instance, FluxDispatcher dispatcher,
      MovieSimplePhraseUseCase mspuc, MovieSimplePhraseListStore store, OperationLogUseCase oluc) {
    // Checks the provided instance for null.
    return e_2.d(instance.provideMovieSimplePhraseListUseCase(dispatcher, mspuc, store, oluc));
  }
}
