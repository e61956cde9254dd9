package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds a SendAcquireUseCase from the account and record repositories, in that order.
 */
public final class SendAcquireUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;
  private final f_2 recordRepProvider;

  private SendAcquireUseCase_Factory(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAcquireUseCase get() {
    // A new use case on every call. A misplaced dependency throws ClassCastException here, not at
    // creation.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are f_2, so swapping them still compiles.
   */
  public static SendAcquireUseCase_Factory create(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new SendAcquireUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendAcquireUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendAcquireUseCase(accountRep, recordRep);
  }
}
