/*
 * Builds the MovieSimplePhraseResultPresenter for the result fragment from a simple phrase use
 * case, a phrase list use case, the dispatcher and the operation log use case, all drawn from
 * providers. create stores the module and four providers, and get resolves the providers in
 * parameter order on each call. The static provide method calls the module and rejects a null
 * result with a NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

public final class MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory implements Factory {
  /**
   * The module is held directly rather than through a provider, so every presenter comes from this
   * one module object.
   */
  private final MovieSimplePhraseResultFragmentModule module;

  private final Provider simplePhraseUseCaseProvider;

  private final Provider simplePhraseListUseCaseProvider;

  private final Provider dispatcherProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory(
      MovieSimplePhraseResultFragmentModule module,
      Provider simplePhraseUseCaseProvider,
      Provider simplePhraseListUseCaseProvider,
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    this.module = module;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.simplePhraseListUseCaseProvider = simplePhraseListUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseResultPresenter get() {
    // Each provider value is cast from the raw Provider type, the simple phrase use case first and
    // opLogUseCase last; a wrongly bound provider fails at its cast.
    return provideMovieSimplePhraseResultPresenter(module, (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (MovieSimplePhraseListUseCase) simplePhraseListUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory create(
      MovieSimplePhraseResultFragmentModule module,
      Provider simplePhraseUseCaseProvider,
      Provider simplePhraseListUseCaseProvider,
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory(module, simplePhraseUseCaseProvider, simplePhraseListUseCaseProvider, dispatcherProvider, opLogUseCaseProvider);
  }

  /**
   * Can be called without a factory instance when the four dependencies are already built; the
   * result still passes the null check.
   */
  public static MovieSimplePhraseResultPresenter provideMovieSimplePhraseResultPresenter(
      MovieSimplePhraseResultFragmentModule instance, MovieSimplePhraseUseCase mspuc,
      MovieSimplePhraseListUseCase mspluc, FluxDispatcher dispatcher, OperationLogUseCase oluc) {
    return (MovieSimplePhraseResultPresenter) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseResultPresenter(mspuc, mspluc, dispatcher, oluc));
  }
}
