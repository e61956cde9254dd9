package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Factory for MovieSimplePhraseInfoUseCase. MovieSimplePhraseUseCase comes in through a provider,
 * so that provider is read again on every get() instead of being held by the factory.
 */
public final class MovieSimplePhraseInfoUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 phraseStoreProvider;

  private final f_2 accountRepProvider;

  private final f_2 onePhraseRepProvider;

  private final f_2 simplePhraseUseCaseProvider;

  private final f_2 opLogUseCaseProvider;

  private MovieSimplePhraseInfoUseCase_Factory(f_2 dispatcherProvider,
      f_2 phraseStoreProvider,
      f_2 accountRepProvider,
      f_2 onePhraseRepProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.phraseStoreProvider = phraseStoreProvider;
    this.accountRepProvider = accountRepProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseInfoUseCase get() {
    // The casts follow newInstance's parameter order. A provider wired to the wrong slot still
    // compiles but throws ClassCastException here.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseInfoStore) phraseStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseInfoUseCase_Factory create(
      f_2 dispatcherProvider,
      f_2 phraseStoreProvider,
      f_2 accountRepProvider,
      f_2 onePhraseRepProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhraseInfoUseCase_Factory(dispatcherProvider, phraseStoreProvider, accountRepProvider, onePhraseRepProvider, simplePhraseUseCaseProvider, opLogUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the instances can build the use case without any f_2
   * wrapper.
   */
  public static MovieSimplePhraseInfoUseCase newInstance(FluxDispatcher dispatcher,
      MovieSimplePhraseInfoStore store, AccountRepository accountRepository,
      MovieOnePhraseRepository onePhraseRepository, MovieSimplePhraseUseCase mspuc,
      OperationLogUseCase oluc) {
    return new MovieSimplePhraseInfoUseCase(dispatcher, store, accountRepository, onePhraseRepository, mspuc, oluc);
  }
}
