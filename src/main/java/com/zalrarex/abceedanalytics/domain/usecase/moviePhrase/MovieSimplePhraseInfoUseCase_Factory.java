/*
 * Builds MovieSimplePhraseInfoUseCase from six Provider fields, pulling one value from each only
 * when get() is called. The arguments combine a dispatcher, a store, two repositories and two
 * other use cases, MovieSimplePhraseUseCase and OperationLogUseCase. create() is the public entry
 * point, get() resolves and casts each value, and newInstance() performs the construction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * The fields use the raw Provider type, so the type of each value is checked only by the cast in
 * get().
 */
public final class MovieSimplePhraseInfoUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider phraseStoreProvider;

  private final Provider accountRepProvider;

  private final Provider onePhraseRepProvider;

  /**
   * Yields the MovieSimplePhraseUseCase that is passed fifth; the same use case type also feeds
   * the list and recommend factories.
   */
  private final Provider simplePhraseUseCaseProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseInfoUseCase_Factory(Provider dispatcherProvider,
      Provider phraseStoreProvider,
      Provider accountRepProvider,
      Provider onePhraseRepProvider,
      Provider simplePhraseUseCaseProvider,
      Provider opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.phraseStoreProvider = phraseStoreProvider;
    this.accountRepProvider = accountRepProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseInfoUseCase get() {
    // Each get() resolves all six providers in argument order and returns a new use case; a null
    // from any provider survives its cast and reaches the constructor.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseInfoStore) phraseStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseInfoUseCase_Factory create(
      Provider dispatcherProvider,
      Provider phraseStoreProvider,
      Provider accountRepProvider,
      Provider onePhraseRepProvider,
      Provider simplePhraseUseCaseProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseInfoUseCase_Factory(dispatcherProvider, phraseStoreProvider, accountRepProvider, onePhraseRepProvider, simplePhraseUseCaseProvider, opLogUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the instances can build the use case without any Provider
   * wrapper.
   */
  public static MovieSimplePhraseInfoUseCase newInstance(FluxDispatcher dispatcher,
      MovieSimplePhraseInfoStore store, AccountRepository accountRepository,
      MovieOnePhraseRepository onePhraseRepository, MovieSimplePhraseUseCase mspuc,
      OperationLogUseCase oluc) {
    return new MovieSimplePhraseInfoUseCase(dispatcher, store, accountRepository, onePhraseRepository, mspuc, oluc);
  }
}
