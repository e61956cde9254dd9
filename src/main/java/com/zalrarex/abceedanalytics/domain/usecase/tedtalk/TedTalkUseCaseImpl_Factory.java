/*
 * Builds TedTalkUseCaseImpl objects for Dagger from account, record and movie repository
 * providers. Callers go through create because the constructor is private. get reads the three
 * providers in that order and passes the results to newInstance, which forwards them unchanged to
 * the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tedtalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class TedTalkUseCaseImpl_Factory implements Factory<TedTalkUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  /**
   * Keeps the providers unevaluated, so building this factory triggers no repository creation.
   */
  private TedTalkUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public TedTalkUseCaseImpl get() {
    // Builds a new TedTalkUseCaseImpl per call. Whether the repositories are shared between calls
    // is decided by their providers' bindings.
    return newInstance(accountRepositoryProvider.get(), recordRepositoryProvider.get(), movieRepositoryProvider.get());
  }

  public static TedTalkUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new TedTalkUseCaseImpl_Factory(accountRepositoryProvider, recordRepositoryProvider, movieRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor, so reordering one requires reordering the other and
   * the call in get.
   */
  public static TedTalkUseCaseImpl newInstance(AccountRepository accountRepository,
      RecordRepository recordRepository, MovieRepository movieRepository) {
    return new TedTalkUseCaseImpl(accountRepository, recordRepository, movieRepository);
  }
}
