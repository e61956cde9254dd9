/*
 * Builds ReSubmitTaskRecordUseCase for Dagger from an AccountRepository provider and a
 * RecordRepository provider, resolving both in get and passing them to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class ReSubmitTaskRecordUseCase_Factory implements Factory<ReSubmitTaskRecordUseCase> {
  private final Provider<AccountRepository> repProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private ReSubmitTaskRecordUseCase_Factory(Provider<AccountRepository> repProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ReSubmitTaskRecordUseCase get() {
    // Resolves the account repository before the record repository, matching the constructor
    // order; each call yields a new use case.
    return newInstance(repProvider.get(), recordRepProvider.get());
  }

  public static ReSubmitTaskRecordUseCase_Factory create(Provider<AccountRepository> repProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new ReSubmitTaskRecordUseCase_Factory(repProvider, recordRepProvider);
  }

  /**
   * Can be used without Dagger when both repositories are already built.
   */
  public static ReSubmitTaskRecordUseCase newInstance(AccountRepository rep,
      RecordRepository recordRep) {
    return new ReSubmitTaskRecordUseCase(rep, recordRep);
  }
}
