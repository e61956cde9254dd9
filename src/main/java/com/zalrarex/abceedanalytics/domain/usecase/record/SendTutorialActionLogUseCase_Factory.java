package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds a SendTutorialActionLogUseCase, taking the account repository before the record
 * repository.
 */
public final class SendTutorialActionLogUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;
  private final f_2 recordRepProvider;

  private SendTutorialActionLogUseCase_Factory(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendTutorialActionLogUseCase get() {
    // Each call builds a new use case. A field wired to the wrong dependency throws
    // ClassCastException here.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are f_2, so swapping them compiles and fails only in get().
   */
  public static SendTutorialActionLogUseCase_Factory create(
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new SendTutorialActionLogUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendTutorialActionLogUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendTutorialActionLogUseCase(accountRep, recordRep);
  }
}
