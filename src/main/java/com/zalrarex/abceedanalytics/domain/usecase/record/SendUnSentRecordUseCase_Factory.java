/*
 * Supplies SendUnSentRecordUseCase instances: create stores the account and record repository
 * providers, and each get() reads both, casts them and hands them to newInstance, which calls the
 * constructor, so no instance is reused between calls.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendUnSentRecordUseCase_Factory implements Factory {
  private final Provider accountRepProvider;
  private final Provider recordRepProvider;

  /**
   * References are kept as given; a null Provider surfaces as NullPointerException only inside
   * get().
   */
  private SendUnSentRecordUseCase_Factory(Provider accountRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendUnSentRecordUseCase get() {
    // Queries account first, then record; a value of another type throws ClassCastException at its
    // cast.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both arguments share type Provider; the compiler accepts them in either order.
   */
  public static SendUnSentRecordUseCase_Factory create(
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new SendUnSentRecordUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendUnSentRecordUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendUnSentRecordUseCase(accountRep, recordRep);
  }
}
