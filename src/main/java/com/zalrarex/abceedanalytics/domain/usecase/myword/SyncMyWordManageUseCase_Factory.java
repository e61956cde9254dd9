/*
 * Creates SyncMyWordManageUseCase instances for Dagger's Factory interface. It uses a
 * MyWordRepository provider and an AccountRepository provider, both fixed when create builds the
 * factory.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class SyncMyWordManageUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public SyncMyWordManageUseCase get() {
    // Resolves both providers in argument order on each call, casts the raw results to their
    // repository types and returns a fresh use case from newInstance.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private SyncMyWordManageUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static SyncMyWordManageUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new SyncMyWordManageUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SyncMyWordManageUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new SyncMyWordManageUseCase(rep, accountRep);
  }
}
