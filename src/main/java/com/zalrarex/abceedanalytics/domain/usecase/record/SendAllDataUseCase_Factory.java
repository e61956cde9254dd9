package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds a SendAllDataUseCase, with the account repository first and the record repository second.
 */
public final class SendAllDataUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;
  private final f_2 recordRepProvider;

  private SendAllDataUseCase_Factory(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAllDataUseCase get() {
    // Returns a new instance per call. A wrongly wired field throws ClassCastException at this
    // point.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both arguments are f_2, so their order is checked only by the casts in get().
   */
  public static SendAllDataUseCase_Factory create(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new SendAllDataUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendAllDataUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendAllDataUseCase(accountRep, recordRep);
  }
}
