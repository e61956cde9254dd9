/*
 * Supplies SendMemoUseCase objects by drawing a RecordRepository and an AccountRepository from two
 * stored providers on every get() and passing them to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendMemoUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private SendMemoUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * repProvider must yield a RecordRepository, not a MemoRepository, or this cast throws
   * ClassCastException. A null from either provider passes the cast unchanged.
   */
  @Override
  public SendMemoUseCase get() {
    return newInstance((RecordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static SendMemoUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new SendMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendMemoUseCase newInstance(RecordRepository rep, AccountRepository accountRep) {
    return new SendMemoUseCase(rep, accountRep);
  }
}
