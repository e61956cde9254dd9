/*
 * Supplies SyncManageRecordUseCase instances from three providers held in the order record
 * repository, account repository, MyWordRepository. Each get() reads all three, casts them to
 * those types and passes them through newInstance to the constructor, so every call builds a new
 * use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SyncManageRecordUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private final Provider myWordRepositoryProvider;

  /**
   * Stores the references without null checks, so a null Provider is detected only by get().
   */
  private SyncManageRecordUseCase_Factory(Provider repProvider,
      Provider accountRepProvider,
      Provider myWordRepositoryProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.myWordRepositoryProvider = myWordRepositoryProvider;
  }

  @Override
  public SyncManageRecordUseCase get() {
    // Providers are queried left to right in field order; because the three target types differ,
    // any mix-up between fields throws ClassCastException here instead of building a use case with
    // the wrong dependencies.
    return newInstance((RecordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (MyWordRepository) myWordRepositoryProvider.get());
  }

  /**
   * All three are Provider. Passing them in the Send factories' account-first order compiles but fails
   * in get().
   */
  public static SyncManageRecordUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider,
      Provider myWordRepositoryProvider) {
    return new SyncManageRecordUseCase_Factory(repProvider, accountRepProvider, myWordRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold the three repositories; it forwards them unchanged
   * in the same record, account, my-word order.
   */
  public static SyncManageRecordUseCase newInstance(RecordRepository rep,
      AccountRepository accountRep, MyWordRepository myWordRepository) {
    return new SyncManageRecordUseCase(rep, accountRep, myWordRepository);
  }
}
