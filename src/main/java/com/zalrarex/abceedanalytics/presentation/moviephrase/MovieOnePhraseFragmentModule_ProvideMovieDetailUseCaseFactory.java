/*
 * Supplies a MovieSimplePhraseInfoUseCase by delegating to
 * MovieOnePhraseFragmentModule.provideMovieDetailUseCase. create captures the module and six
 * Provider sources. Each get() pulls one value from every source in constructor order, casts it to
 * its expected type, and passes them with the module to the static provideMovieDetailUseCase. That
 * method calls the module and runs the result through Preconditions.checkNotNullFromProvides,
 * which throws a NullPointerException if the module returned null. This class holds no result, so
 * whether repeated get() calls share one use case depends on the module and the sources.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

public final class MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory implements Factory {
  /**
   * Module that does the actual building; this class only gathers its inputs and forwards them.
   */
  private final MovieOnePhraseFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider phraseStoreProvider;

  private final Provider onePhraseRepProvider;

  /**
   * Source of a MovieSimplePhraseUseCase. This use case is an input to the one built here, not a
   * store or repository.
   */
  private final Provider simplePhraseUseCaseProvider;

  private final Provider accountRepProvider;

  private final Provider opLogUseCaseProvider;

  @Override
  public MovieSimplePhraseInfoUseCase get() {
    // The six get() calls run left to right, so each source is asked once per call, in this order:
    // dispatcher, store, phrase repository, phrase use case, account repository, log use case. If
    // one source throws, the later sources are never asked and the module is not called.
    return provideMovieDetailUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseInfoStore) phraseStoreProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (AccountRepository) accountRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  private MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory(
      MovieOnePhraseFragmentModule module, Provider dispatcherProvider,
      Provider phraseStoreProvider,
      Provider onePhraseRepProvider,
      Provider simplePhraseUseCaseProvider,
      Provider accountRepProvider,
      Provider opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.phraseStoreProvider = phraseStoreProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  /**
   * All arguments after the module are positional and typed Provider, so their order must match the
   * constructor. A mix-up only shows as a ClassCastException when get() runs.
   */
  public static MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory create(
      MovieOnePhraseFragmentModule module, Provider dispatcherProvider,
      Provider phraseStoreProvider,
      Provider onePhraseRepProvider,
      Provider simplePhraseUseCaseProvider,
      Provider accountRepProvider,
      Provider opLogUseCaseProvider) {
    return new MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory(module, dispatcherProvider, phraseStoreProvider, onePhraseRepProvider, simplePhraseUseCaseProvider, accountRepProvider, opLogUseCaseProvider);
  }

  /**
   * Static, so the module method can be reached with values already at hand. A null from the
   * module turns into a NullPointerException here and never reaches the caller.
   */
  public static MovieSimplePhraseInfoUseCase provideMovieDetailUseCase(
      MovieOnePhraseFragmentModule instance, FluxDispatcher dispatcher,
      MovieSimplePhraseInfoStore store, MovieOnePhraseRepository repository,
      MovieSimplePhraseUseCase mspuc, AccountRepository accountRepository, OperationLogUseCase oluc) {
    // The module's result passes through Preconditions.d before the cast. The cast fails at run time if the
    // module returns any other type.
    return (MovieSimplePhraseInfoUseCase) Preconditions.checkNotNullFromProvides(instance.provideMovieDetailUseCase(dispatcher, store, repository, mspuc, accountRepository, oluc));
  }
}
