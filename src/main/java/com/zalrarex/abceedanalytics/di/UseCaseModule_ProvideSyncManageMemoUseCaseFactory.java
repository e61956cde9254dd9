/*
 * Supplies a SyncManageMemoUseCase that UseCaseModule builds from a memo repository and an account
 * repository. The get() method resolves both providers and hands them, with the module, to the
 * static method, which calls the module and null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class UseCaseModule_ProvideSyncManageMemoUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSyncManageMemoUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SyncManageMemoUseCase get() {
    // repProvider is read first, then accountRepProvider, and each value is cast to its parameter
    // type.
    return provideSyncManageMemoUseCase(module, (MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageMemoUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    // Both providers are raw, so their order here must follow the constructor; otherwise get()
    // fails at its casts.
    return new UseCaseModule_ProvideSyncManageMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SyncManageMemoUseCase provideSyncManageMemoUseCase(UseCaseModule instance,
      MemoRepository rep, AccountRepository accountRep) {
    // NullPointerException if the module returns null.
    return (SyncManageMemoUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncManageMemoUseCase(rep, accountRep));
  }
}
