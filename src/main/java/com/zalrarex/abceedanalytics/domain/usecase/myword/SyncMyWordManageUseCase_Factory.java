package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Fresh use case per get(); both providers are queried on every call.
 */
public final class SyncMyWordManageUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public SyncMyWordManageUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private SyncMyWordManageUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Keep the order repository, then account repository; swapped arguments compile but throw
   * ClassCastException in get().
   */
  public static SyncMyWordManageUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new SyncMyWordManageUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SyncMyWordManageUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new SyncMyWordManageUseCase(rep, accountRep);
  }
}
