/*
 * Supplies a SyncManageRecordUseCase, which UseCaseModule builds from a record repository, an
 * account repository and a my-word repository. The factory keeps one provider for each repository.
 * The get() method resolves them and forwards them to the static method, which calls the module
 * and rejects a null result. A caller that already holds the three repositories can use the static
 * method directly.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class UseCaseModule_ProvideSyncManageRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private final Provider accountRepProvider;

  private final Provider myWordRepositoryProvider;

  private UseCaseModule_ProvideSyncManageRecordUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider,
      Provider myWordRepositoryProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.myWordRepositoryProvider = myWordRepositoryProvider;
  }

  @Override
  public SyncManageRecordUseCase get() {
    // Resolution order is record, account, then my-word, the order of the module method's
    // parameters.
    return provideSyncManageRecordUseCase(module, (RecordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (MyWordRepository) myWordRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageRecordUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider,
      Provider myWordRepositoryProvider) {
    // All three providers are raw, so a swapped argument compiles and surfaces only as a
    // ClassCastException in get().
    return new UseCaseModule_ProvideSyncManageRecordUseCaseFactory(module, repProvider, accountRepProvider, myWordRepositoryProvider);
  }

  public static SyncManageRecordUseCase provideSyncManageRecordUseCase(UseCaseModule instance,
      RecordRepository rep, AccountRepository accountRep, MyWordRepository myWordRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return (SyncManageRecordUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncManageRecordUseCase(rep, accountRep, myWordRepository));
  }
}
