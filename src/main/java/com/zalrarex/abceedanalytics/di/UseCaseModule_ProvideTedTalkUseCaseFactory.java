/*
 * Builds TedTalkUseCase objects for Dagger from the module and three repository providers:
 * account, record and movie. create passes them to the private constructor in that order, and
 * get() resolves each one. The static provide method hands all three to the module, then rejects a
 * null result. Every get() resolves the providers and calls the module again, because this class
 * keeps no instance.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.TedTalkUseCase;

public final class UseCaseModule_ProvideTedTalkUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The three provider fields keep the order of the create parameters. The constructor and create
   * must list them the same way.
   */
  private final Provider accountRepositoryProvider;

  private final Provider recordRepositoryProvider;

  private final Provider movieRepositoryProvider;

  private UseCaseModule_ProvideTedTalkUseCaseFactory(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider recordRepositoryProvider,
      Provider movieRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public TedTalkUseCase get() {
    // The providers are read in the order account, record, movie. All three share the untyped Provider
    // type, so swapping them in create compiles but fails here with ClassCastException.
    return provideTedTalkUseCase(module, (AccountRepository) accountRepositoryProvider.get(), (RecordRepository) recordRepositoryProvider.get(), (MovieRepository) movieRepositoryProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private. Arguments are stored
   * without null checks, so a null provider fails later in get() with NullPointerException.
   */
  public static UseCaseModule_ProvideTedTalkUseCaseFactory create(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider recordRepositoryProvider,
      Provider movieRepositoryProvider) {
    return new UseCaseModule_ProvideTedTalkUseCaseFactory(module, accountRepositoryProvider, recordRepositoryProvider, movieRepositoryProvider);
  }

  public static TedTalkUseCase provideTedTalkUseCase(UseCaseModule instance,
      AccountRepository accountRepository, RecordRepository recordRepository,
      MovieRepository movieRepository) {
    // The module receives the repositories in the order account, record, movie. A null result
    // throws NullPointerException.
    return (TedTalkUseCase) Preconditions.checkNotNullFromProvides(instance.provideTedTalkUseCase(accountRepository, recordRepository, movieRepository));
  }
}
