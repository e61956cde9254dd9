/*
 * Builds UpdateDailyStudyTimeUseCase from three providers, for the acquire-status, account and
 * record repositories. create stores them, get asks each once in that order, and newInstance calls
 * the constructor with the values.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class UpdateDailyStudyTimeUseCase_Factory implements Factory<UpdateDailyStudyTimeUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * The providers are kept exactly as passed, and none is called until get, so building the
   * factory does not touch any repository.
   */
  private UpdateDailyStudyTimeUseCase_Factory(Provider<AcquireStatusRepository> repProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public UpdateDailyStudyTimeUseCase get() {
    // The order is acquire-status, account, record. Because the three types differ, a mismatch
    // with the constructor is caught at compile time rather than at run time.
    return newInstance(repProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static UpdateDailyStudyTimeUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new UpdateDailyStudyTimeUseCase_Factory(repProvider, accountRepProvider, recordRepProvider);
  }

  public static UpdateDailyStudyTimeUseCase newInstance(AcquireStatusRepository rep,
      AccountRepository accountRep, RecordRepository recordRep) {
    return new UpdateDailyStudyTimeUseCase(rep, accountRep, recordRep);
  }
}
