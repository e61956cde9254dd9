/*
 * Supplies SendQuizRecordUseCase instances: create holds the account and record repository
 * providers, and each get() reads both, casts them and passes them through newInstance to the
 * constructor, giving a new use case per call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendQuizRecordUseCase_Factory implements Factory {
  private final Provider accountRepProvider;
  private final Provider recordRepProvider;

  /**
   * Keeps the references as given; a null Provider throws NullPointerException only later, in
   * get().
   */
  private SendQuizRecordUseCase_Factory(Provider accountRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendQuizRecordUseCase get() {
    // Account is queried first, then record; either cast throws ClassCastException if its provider
    // yields another type.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Parameters share type Provider; a reversed pair still compiles.
   */
  public static SendQuizRecordUseCase_Factory create(Provider accountRepProvider,
      Provider recordRepProvider) {
    return new SendQuizRecordUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendQuizRecordUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendQuizRecordUseCase(accountRep, recordRep);
  }
}
