/*
 * Supplies a MovieOnePhraseListPresenter through MovieOnePhraseListFragmentModule, a different
 * module from the MovieOnePhraseFragmentModule used by the other factories here. The factory keeps
 * the module and three Provider sources. Each get() reads the list use case, the dispatcher and
 * the account repository in that order, casts them, and passes them to the static
 * provideMovieOnePhraseListPresenter. That method calls the module and turns a null result into a
 * NullPointerException via Preconditions.checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase;

public final class MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory implements Factory {
  private final MovieOnePhraseListFragmentModule module;

  /**
   * Source of the MovieSimplePhraseListUseCase, the first value passed to the module.
   */
  private final Provider listUseCaseProvider;

  private final Provider dispatcherProvider;

  /**
   * Source of the AccountRepository. This presenter takes the repository itself, where the detail
   * presenter path takes a SyncAccountManageUseCase.
   */
  private final Provider accountRepProvider;

  @Override
  public MovieOnePhraseListPresenter get() {
    // Each source is asked once per call, left to right. Any exception from a source stops the
    // call before the module is reached.
    return provideMovieOnePhraseListPresenter(module, (MovieSimplePhraseListUseCase) listUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory(
      MovieOnePhraseListFragmentModule module,
      Provider listUseCaseProvider,
      Provider dispatcherProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.listUseCaseProvider = listUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The three Provider arguments are positional, so their order must match the constructor; a swap
   * fails only when get() runs.
   */
  public static MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory create(
      MovieOnePhraseListFragmentModule module,
      Provider listUseCaseProvider,
      Provider dispatcherProvider,
      Provider accountRepProvider) {
    return new MovieOnePhraseListFragmentModule_ProvideMovieOnePhraseListPresenterFactory(module, listUseCaseProvider, dispatcherProvider, accountRepProvider);
  }

  /**
   * Static, so the module can be called with values already in hand. Its three arguments reach the
   * module in the same order.
   */
  public static MovieOnePhraseListPresenter provideMovieOnePhraseListPresenter(
      MovieOnePhraseListFragmentModule instance, MovieSimplePhraseListUseCase mspluc,
      FluxDispatcher dispatcher, AccountRepository repository) {
    // The module's result passes through Preconditions.d before the cast, which fails at run time on any
    // other type.
    return (MovieOnePhraseListPresenter) Preconditions.checkNotNullFromProvides(instance.provideMovieOnePhraseListPresenter(mspluc, dispatcher, repository));
  }
}
