package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds a SendQuizRecordUseCase from the account repository, then the record repository.
 */
public final class SendQuizRecordUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;
  private final f_2 recordRepProvider;

  private SendQuizRecordUseCase_Factory(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendQuizRecordUseCase get() {
    // Creates a new use case each call. A swapped or wrong dependency fails here with
    // ClassCastException.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Parameters share type f_2; a reversed pair still compiles.
   */
  public static SendQuizRecordUseCase_Factory create(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new SendQuizRecordUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendQuizRecordUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendQuizRecordUseCase(accountRep, recordRep);
  }
}
