/*
 * Supplies SendActionLogUseCase instances: create stores an account and a record repository
 * provider, and each get() reads both, casts them and builds a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendActionLogUseCase_Factory implements Factory {
  private final Provider accountRepProvider;
  private final Provider recordRepProvider;

  private SendActionLogUseCase_Factory(Provider accountRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendActionLogUseCase get() {
    // Providers are queried account first, then record; a mismatched value fails here with
    // ClassCastException.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are Provider, so a swapped pair compiles and shows up only as a
   * ClassCastException in get().
   */
  public static SendActionLogUseCase_Factory create(Provider accountRepProvider,
      Provider recordRepProvider) {
    return new SendActionLogUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static SendActionLogUseCase newInstance(AccountRepository accountRep,
      RecordRepository recordRep) {
    return new SendActionLogUseCase(accountRep, recordRep);
  }
}
