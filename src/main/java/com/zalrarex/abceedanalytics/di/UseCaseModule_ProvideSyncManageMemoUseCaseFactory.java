package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

/**
 * Builds a SyncManageMemoUseCase from a memo repository and an account repository. Both providers
 * are queried on every get() call.
 */
public final class UseCaseModule_ProvideSyncManageMemoUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSyncManageMemoUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SyncManageMemoUseCase get() {
    // repProvider must yield a MemoRepository and accountRepProvider an AccountRepository.
    // Swapping them in create() compiles, but fails at this cast.
    return provideSyncManageMemoUseCase(module, (MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageMemoUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSyncManageMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SyncManageMemoUseCase provideSyncManageMemoUseCase(UseCaseModule instance,
      MemoRepository rep, AccountRepository accountRep) {
    return (SyncManageMemoUseCase) e_2.d(instance.provideSyncManageMemoUseCase(rep, accountRep));
  }
}
