package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds a SendActionLogUseCase, taking the account repository before the record repository.
 */
public final class SendActionLogUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;
  private final f_2 recordRepProvider;

  private SendActionLogUseCase_Factory(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendActionLogUseCase get() {
    // Each call creates a fresh use case. A field holding the wrong type fails here with
    // ClassCastException.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Same type for both parameters; the compiler cannot catch them reversed.
   */
  public static SendActionLogUseCase_Factory create(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new SendActionLogUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendActionLogUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendActionLogUseCase(accountRep, recordRep);
  }
}
