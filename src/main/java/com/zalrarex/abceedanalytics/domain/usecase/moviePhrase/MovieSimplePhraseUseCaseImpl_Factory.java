/*
 * Creates MovieSimplePhraseUseCaseImpl from eleven providers that mix stores, repositories and the
 * OperationLogUseCase. create() captures the providers through a private constructor, and get()
 * resolves every provider on each call and casts the results to the parameter types. get() then
 * forwards the values to newInstance(), which invokes the constructor. The field order, the
 * create() parameters, the get() argument list and the newInstance() parameters all follow one
 * sequence, and the code depends on that alignment because values are matched only by position.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Factory for MovieSimplePhraseUseCaseImpl, the widest here with eleven Provider fields. Two different
 * stores follow the dispatcher: MovieSimplePhraseStore first, then
 * MovieSimplePhraseMovieInfoStore.
 */
public final class MovieSimplePhraseUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider simpleStoreProvider;

  private final Provider movieStoreProvider;

  private final Provider accountRepProvider;

  /**
   * Supplies the MovieOnePhraseRepository, fifth in line; here it comes before MovieRepository,
   * whereas the scene-play factory places MovieRepository first.
   */
  private final Provider onePhraseRepProvider;

  private final Provider movieRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  /**
   * RecordRepository provider, ninth; the scene factory also takes a RecordRepository, but the
   * scene-play factory does not.
   */
  private final Provider recordRepProvider;

  private final Provider opLogUseCaseProvider;

  /**
   * Last argument, OnboardRepository, which also ends the scene-play factory's list.
   */
  private final Provider onboardRepositoryProvider;

  /**
   * Holds the providers only; none is called, so no dependency is resolved until get().
   */
  private MovieSimplePhraseUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider simpleStoreProvider,
      Provider movieStoreProvider,
      Provider accountRepProvider,
      Provider onePhraseRepProvider,
      Provider movieRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider, Provider opLogUseCaseProvider,
      Provider onboardRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.simpleStoreProvider = simpleStoreProvider;
    this.movieStoreProvider = movieStoreProvider;
    this.accountRepProvider = accountRepProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public MovieSimplePhraseUseCaseImpl get() {
    // Eleven provider calls run left to right on each get(); a null passes its cast unchanged, and
    // an exception from any provider ends the call before the constructor runs.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseStore) simpleStoreProvider.get(), (MovieSimplePhraseMovieInfoStore) movieStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (MovieRepository) movieRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (RecordRepository) recordRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  public static MovieSimplePhraseUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider simpleStoreProvider,
      Provider movieStoreProvider,
      Provider accountRepProvider,
      Provider onePhraseRepProvider,
      Provider movieRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider, Provider opLogUseCaseProvider,
      Provider onboardRepositoryProvider) {
    return new MovieSimplePhraseUseCaseImpl_Factory(dispatcherProvider, simpleStoreProvider, movieStoreProvider, accountRepProvider, onePhraseRepProvider, movieRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, opLogUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * The parameter names store and movieInfoStore name the two store types that the fields call
   * simpleStore and movieStore.
   */
  public static MovieSimplePhraseUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieSimplePhraseStore store, MovieSimplePhraseMovieInfoStore movieInfoStore,
      AccountRepository accountRepository, MovieOnePhraseRepository onePhraseRepository,
      MovieRepository movieRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, RecordRepository recordRepository, OperationLogUseCase oluc,
      OnboardRepository onboardRepository) {
    // Every call builds a separate MovieSimplePhraseUseCaseImpl; whether its dependencies are
    // shared depends on the providers passed to create().
    return new MovieSimplePhraseUseCaseImpl(dispatcher, store, movieInfoStore, accountRepository, onePhraseRepository, movieRepository, bookRepository, contentsRepository, recordRepository, oluc, onboardRepository);
  }
}
