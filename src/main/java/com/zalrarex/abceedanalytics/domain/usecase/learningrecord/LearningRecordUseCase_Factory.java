package com.zalrarex.abceedanalytics.domain.usecase.learningrecord;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * This factory puts the repository first and the dispatcher last, the reverse of the other use
 * case factories. The constructor, create and newInstance all keep this order.
 */
public final class LearningRecordUseCase_Factory implements b_2 {
  private final f_2 repositoryProvider;

  private final f_2 accountRepositoryProvider;

  private final f_2 storeProvider;

  private final f_2 dispatcherProvider;

  private LearningRecordUseCase_Factory(f_2 repositoryProvider,
      f_2 accountRepositoryProvider,
      f_2 storeProvider, f_2 dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LearningRecordUseCase get() {
    return newInstance((LearningRecordRepository) repositoryProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (LearningRecordStore) storeProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  public static LearningRecordUseCase_Factory create(
      f_2 repositoryProvider,
      f_2 accountRepositoryProvider,
      f_2 storeProvider,
      f_2 dispatcherProvider) {
    return new LearningRecordUseCase_Factory(repositoryProvider, accountRepositoryProvider, storeProvider, dispatcherProvider);
  }

  public static LearningRecordUseCase newInstance(LearningRecordRepository repository,
      AccountRepository accountRepository, LearningRecordStore store,
      FluxDispatcher dispatcher) {
    return new LearningRecordUseCase(repository, accountRepository, store, dispatcher);
  }
}
