package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Builds a SyncMyWordManageUseCase. Despite its name, bookRepProvider must supply a
 * MyWordRepository, as the cast in get() requires.
 */
public final class UseCaseModule_ProvideSyncMyWordManageUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSyncMyWordManageUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider, f_2 accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SyncMyWordManageUseCase get() {
    // Both providers are queried on every call. A BookRepository coming from bookRepProvider would
    // fail this cast.
    return provideSyncMyWordManageUseCase(module, (MyWordRepository) bookRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncMyWordManageUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSyncMyWordManageUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static SyncMyWordManageUseCase provideSyncMyWordManageUseCase(UseCaseModule instance,
      MyWordRepository bookRep, AccountRepository accountRep) {
    return (SyncMyWordManageUseCase) e_2.d(instance.provideSyncMyWordManageUseCase(bookRep, accountRep));
  }
}
