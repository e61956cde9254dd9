/*
 * Supplies SendAcquireUseCase instances: create keeps the account and record repository providers,
 * and every get() reads both, casts them and passes them through newInstance to the constructor,
 * so each call yields a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendAcquireUseCase_Factory implements Factory {
  private final Provider accountRepProvider;
  private final Provider recordRepProvider;

  private SendAcquireUseCase_Factory(Provider accountRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAcquireUseCase get() {
    // The account provider is queried before the record provider; a value of the wrong type throws
    // ClassCastException at its cast, and a null value passes through to the constructor.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are Provider, so swapping them still compiles.
   */
  public static SendAcquireUseCase_Factory create(Provider accountRepProvider,
      Provider recordRepProvider) {
    return new SendAcquireUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendAcquireUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendAcquireUseCase(accountRep, recordRep);
  }
}
