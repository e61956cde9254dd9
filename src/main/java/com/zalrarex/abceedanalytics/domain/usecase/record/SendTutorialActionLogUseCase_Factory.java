/*
 * Supplies SendTutorialActionLogUseCase instances: create keeps the account and record repository
 * providers, and every get() pulls a value from each, casts it and passes both through newInstance
 * to the constructor, so each call returns a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendTutorialActionLogUseCase_Factory implements Factory {
  private final Provider accountRepProvider;
  private final Provider recordRepProvider;

  /**
   * Stores both references unchecked; a null Provider fails only when get() dereferences it.
   */
  private SendTutorialActionLogUseCase_Factory(Provider accountRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendTutorialActionLogUseCase get() {
    // Account is read before record; a wrongly typed value throws ClassCastException at its cast,
    // and a null value reaches the constructor unchanged.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are Provider, so swapping them compiles and fails only in get().
   */
  public static SendTutorialActionLogUseCase_Factory create(
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new SendTutorialActionLogUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendTutorialActionLogUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendTutorialActionLogUseCase(accountRep, recordRep);
  }
}
