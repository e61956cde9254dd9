/*
 * Creates SyncManageMemoUseCase objects. The private constructor is reached only through create(),
 * and get() feeds the MemoRepository and AccountRepository from the two providers to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

public final class SyncManageMemoUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private SyncManageMemoUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Both providers are queried on every call, in field order, so a new use case is built each time
   * even if a provider returns a shared repository.
   */
  @Override
  public SyncManageMemoUseCase get() {
    return newInstance((MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static SyncManageMemoUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new SyncManageMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SyncManageMemoUseCase newInstance(MemoRepository rep,
      AccountRepository accountRep) {
    return new SyncManageMemoUseCase(rep, accountRep);
  }
}
