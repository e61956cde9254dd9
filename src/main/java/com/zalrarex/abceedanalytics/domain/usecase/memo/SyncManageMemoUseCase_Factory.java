package com.zalrarex.abceedanalytics.domain.usecase.memo;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

/**
 * Produces a new SyncManageMemoUseCase per get(). Providers are stored rather than their values,
 * so resolution waits until get().
 */
public final class SyncManageMemoUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private SyncManageMemoUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SyncManageMemoUseCase get() {
    // Java evaluates arguments left to right, so repProvider is always resolved before
    // accountRepProvider.
    return newInstance((MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static SyncManageMemoUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new SyncManageMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SyncManageMemoUseCase newInstance(MemoRepository rep,
      AccountRepository accountRep) {
    return new SyncManageMemoUseCase(rep, accountRep);
  }
}
