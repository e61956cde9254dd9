/*
 * Builds LearningRecordUseCase from four providers: create() wraps them, get() resolves and casts
 * each, and newInstance() calls the constructor. Unlike the sibling factories, which take the
 * dispatcher first, this one takes the learning-record repository first and the dispatcher last,
 * so callers of create() must follow this order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learningrecord;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class LearningRecordUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider accountRepositoryProvider;

  private final Provider storeProvider;

  private final Provider dispatcherProvider;

  /**
   * Keeps the providers as given, without null checks.
   */
  private LearningRecordUseCase_Factory(Provider repositoryProvider,
      Provider accountRepositoryProvider,
      Provider storeProvider, Provider dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LearningRecordUseCase get() {
    // Calls the four providers left to right and returns a new use case on every call; a provider
    // of the wrong type fails at its cast with ClassCastException.
    return newInstance((LearningRecordRepository) repositoryProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (LearningRecordStore) storeProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  public static LearningRecordUseCase_Factory create(
      Provider repositoryProvider,
      Provider accountRepositoryProvider,
      Provider storeProvider,
      Provider dispatcherProvider) {
    return new LearningRecordUseCase_Factory(repositoryProvider, accountRepositoryProvider, storeProvider, dispatcherProvider);
  }

  public static LearningRecordUseCase newInstance(LearningRecordRepository repository,
      AccountRepository accountRepository, LearningRecordStore store,
      FluxDispatcher dispatcher) {
    return new LearningRecordUseCase(repository, accountRepository, store, dispatcher);
  }
}
