/*
 * Supplies SendAllDataUseCase instances: create keeps the account and record repository providers,
 * and each get() pulls one value from each, casts it and hands both to newInstance, which calls
 * the constructor, so every call returns a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendAllDataUseCase_Factory implements Factory {
  private final Provider accountRepProvider;
  private final Provider recordRepProvider;

  /**
   * Stores the references without null checks; a null Provider is noticed only when get() calls
   * it.
   */
  private SendAllDataUseCase_Factory(Provider accountRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAllDataUseCase get() {
    // Account is read before record, and a wrongly typed value throws ClassCastException at its
    // cast.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both arguments are Provider, so their order is checked only by the casts in get().
   */
  public static SendAllDataUseCase_Factory create(Provider accountRepProvider,
      Provider recordRepProvider) {
    return new SendAllDataUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendAllDataUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendAllDataUseCase(accountRep, recordRep);
  }
}
