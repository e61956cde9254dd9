/*
 * Produces FindUpdatedMemoUseCase objects. create() stores one provider for MemoRepository and one
 * for AccountRepository, and each get() reads both, casts them and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

public final class FindUpdatedMemoUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private FindUpdatedMemoUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindUpdatedMemoUseCase get() {
    return newInstance((MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  /**
   * The providers are untyped, so create() accepts them in either order. Swapping the two
   * compiles, but get() then fails its casts.
   */
  public static FindUpdatedMemoUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new FindUpdatedMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static FindUpdatedMemoUseCase newInstance(MemoRepository rep, AccountRepository accountRep) {
    return new FindUpdatedMemoUseCase(rep, accountRep);
  }
}
