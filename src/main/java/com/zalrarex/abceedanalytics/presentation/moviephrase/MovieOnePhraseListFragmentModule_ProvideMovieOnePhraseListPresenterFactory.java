package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase;

/**
 * Belongs to MovieOnePhraseListFragmentModule, not MovieOnePhraseFragmentModule. Supplies
 * MovieOnePhraseListPresenter from a list use case, a dispatcher and an AccountRepository.
 */
public final class MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory implements b_2 {
  private final MovieOnePhraseListFragmentModule module;

  private final f_2 listUseCaseProvider;

  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  @Override
  public MovieOnePhraseListPresenter get() {
    // All three sources are read again on each call, in field order, and cast to the module
    // method's parameter types.
    return provideMovieOnePhraseListPresenter(module, (MovieSimplePhraseListUseCase) listUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory(
      MovieOnePhraseListFragmentModule module,
      f_2 listUseCaseProvider,
      f_2 dispatcherProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.listUseCaseProvider = listUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The three f_2 arguments are positional, so their order must match the constructor; a swap
   * fails only when get() runs.
   */
  public static MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory create(
      MovieOnePhraseListFragmentModule module,
      f_2 listUseCaseProvider,
      f_2 dispatcherProvider,
      f_2 accountRepProvider) {
    return new MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory(module, listUseCaseProvider, dispatcherProvider, accountRepProvider);
  }

  public static MovieOnePhraseListPresenter provideMovieOnePhraseListPresenter(
      MovieOnePhraseListFragmentModule instance, MovieSimplePhraseListUseCase mspluc,
      FluxDispatcher dispatcher, AccountRepository repository) {
    // The module's result passes through e_2.d before the cast, which fails at run time on any
    // other type.
    return (MovieOnePhraseListPresenter) e_2.d(instance.provideMovieOnePhraseListPresenter(mspluc, dispatcher, repository));
  }
}
