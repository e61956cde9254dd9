/*
 * Supplies a SyncMyWordManageUseCase from a my-word repository and an account repository. The
 * get() method resolves both providers and delegates to the static method, which calls
 * UseCaseModule and throws if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class UseCaseModule_ProvideSyncMyWordManageUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The value from this provider is cast to MyWordRepository in get(), so it must supply that
   * type.
   */
  private final Provider bookRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSyncMyWordManageUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SyncMyWordManageUseCase get() {
    // bookRepProvider is read before accountRepProvider; a provider of the wrong type throws
    // ClassCastException here.
    return provideSyncMyWordManageUseCase(module, (MyWordRepository) bookRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncMyWordManageUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideSyncMyWordManageUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static SyncMyWordManageUseCase provideSyncMyWordManageUseCase(UseCaseModule instance,
      MyWordRepository bookRep, AccountRepository accountRep) {
    // A null from the module fails with NullPointerException.
    return (SyncMyWordManageUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncMyWordManageUseCase(bookRep, accountRep));
  }
}
