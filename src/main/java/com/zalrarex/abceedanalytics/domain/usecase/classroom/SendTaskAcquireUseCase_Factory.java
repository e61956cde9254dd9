/*
 * Dagger factory for SendTaskAcquireUseCase that holds providers for the account and record
 * repositories and waits until get to resolve them.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendTaskAcquireUseCase_Factory implements Factory<SendTaskAcquireUseCase> {
  private final Provider<AccountRepository> repProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private SendTaskAcquireUseCase_Factory(Provider<AccountRepository> repProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendTaskAcquireUseCase get() {
    // Takes one value from each provider, account first and then record, and builds a fresh use
    // case from them.
    return newInstance(repProvider.get(), recordRepProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory does not construct any
   * repository.
   */
  public static SendTaskAcquireUseCase_Factory create(Provider<AccountRepository> repProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new SendTaskAcquireUseCase_Factory(repProvider, recordRepProvider);
  }

  public static SendTaskAcquireUseCase newInstance(AccountRepository rep,
      RecordRepository recordRep) {
    return new SendTaskAcquireUseCase(rep, recordRep);
  }
}
