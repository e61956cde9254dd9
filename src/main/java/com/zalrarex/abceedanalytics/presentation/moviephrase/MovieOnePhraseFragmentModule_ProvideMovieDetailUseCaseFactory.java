package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

/**
 * Supplies MovieSimplePhraseInfoUseCase by delegating to
 * MovieOnePhraseFragmentModule.provideMovieDetailUseCase. Whether calls share one instance is
 * decided by that module method, not here.
 */
public final class MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory implements b_2 {
  private final MovieOnePhraseFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 phraseStoreProvider;

  private final f_2 onePhraseRepProvider;

  private final f_2 simplePhraseUseCaseProvider;

  private final f_2 accountRepProvider;

  private final f_2 opLogUseCaseProvider;

  @Override
  public MovieSimplePhraseInfoUseCase get() {
    // Each call reads all six sources again, in field order. Every cast must match the field its
    // argument came from.
    return provideMovieDetailUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseInfoStore) phraseStoreProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (AccountRepository) accountRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  private MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory(
      MovieOnePhraseFragmentModule module, f_2 dispatcherProvider,
      f_2 phraseStoreProvider,
      f_2 onePhraseRepProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 accountRepProvider,
      f_2 opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.phraseStoreProvider = phraseStoreProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  /**
   * All arguments after the module are positional and typed f_2, so their order must match the
   * constructor. A mix-up only shows as a ClassCastException when get() runs.
   */
  public static MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory create(
      MovieOnePhraseFragmentModule module, f_2 dispatcherProvider,
      f_2 phraseStoreProvider,
      f_2 onePhraseRepProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 accountRepProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieOnePhraseFragmentModule_ProvideMovieDetailUseCaseFactory(module, dispatcherProvider, phraseStoreProvider, onePhraseRepProvider, simplePhraseUseCaseProvider, accountRepProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseInfoUseCase provideMovieDetailUseCase(
      MovieOnePhraseFragmentModule instance, FluxDispatcher dispatcher,
      MovieSimplePhraseInfoStore store, MovieOnePhraseRepository repository,
      MovieSimplePhraseUseCase mspuc, AccountRepository accountRepository, OperationLogUseCase oluc) {
    // The module's result passes through e_2.d before the cast. The cast fails at run time if the
    // module returns any other type.
    return (MovieSimplePhraseInfoUseCase) e_2.d(instance.provideMovieDetailUseCase(dispatcher, store, repository, mspuc, accountRepository, oluc));
  }
}
