package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds a SendUnSentRecordUseCase, with the account repository first and the record repository
 * second.
 */
public final class SendUnSentRecordUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;
  private final f_2 recordRepProvider;

  private SendUnSentRecordUseCase_Factory(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendUnSentRecordUseCase get() {
    // A new instance per call. A misplaced dependency surfaces here as ClassCastException.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both arguments share type f_2; the compiler accepts them in either order.
   */
  public static SendUnSentRecordUseCase_Factory create(
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new SendUnSentRecordUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendUnSentRecordUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendUnSentRecordUseCase(accountRep, recordRep);
  }
}
