package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

/**
 * Builds a MovieSimplePhraseResultPresenter through the module's method from the phrase use case,
 * phrase list use case, dispatcher and operation log use case. It keeps no result, so instance
 * sharing is the module's choice.
 */
public final class MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory implements b_2 {
  private final MovieSimplePhraseResultFragmentModule module;

  private final f_2 simplePhraseUseCaseProvider;

  private final f_2 simplePhraseListUseCaseProvider;

  private final f_2 dispatcherProvider;

  private final f_2 opLogUseCaseProvider;

  /**
   * Private; instances come only from create.
   */
  private MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory(
      MovieSimplePhraseResultFragmentModule module,
      f_2 simplePhraseUseCaseProvider,
      f_2 simplePhraseListUseCaseProvider,
      f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    this.module = module;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.simplePhraseListUseCaseProvider = simplePhraseListUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseResultPresenter get() {
    // Argument order must match the module method. A wrong held object shows up as
    // ClassCastException only when get() runs.
    return provideMovieSimplePhraseResultPresenter(module, (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (MovieSimplePhraseListUseCase) simplePhraseListUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory create(
      MovieSimplePhraseResultFragmentModule module,
      f_2 simplePhraseUseCaseProvider,
      f_2 simplePhraseListUseCaseProvider,
      f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhraseResultFragmentModule_ProvideMovieSimplePhraseResultPresenterFactory(module, simplePhraseUseCaseProvider, simplePhraseListUseCaseProvider, dispatcherProvider, opLogUseCaseProvider);
  }

  /**
   * Static, so the module method can be called with ready dependencies without the held objects.
   */
  public static MovieSimplePhraseResultPresenter provideMovieSimplePhraseResultPresenter(
      MovieSimplePhraseResultFragmentModule instance, MovieSimplePhraseUseCase mspuc,
      MovieSimplePhraseListUseCase mspluc, FluxDispatcher dispatcher, OperationLogUseCase oluc) {
    return (MovieSimplePhraseResultPresenter) e_2.d(instance.provideMovieSimplePhraseResultPresenter(mspuc, mspluc, dispatcher, oluc));
  }
}
