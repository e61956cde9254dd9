/*
 * Supplies the AccountStorageStore from AccountStorageFragmentModule.provideStore. That method
 * takes no dependencies, so this factory holds only the module.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageStore;

public final class AccountStorageFragmentModule_ProvideStoreFactory implements Factory<AccountStorageStore> {
  private final AccountStorageFragmentModule module;

  private AccountStorageFragmentModule_ProvideStoreFactory(AccountStorageFragmentModule module) {
    this.module = module;
  }

  @Override
  public AccountStorageStore get() {
    return provideStore(module);
  }

  public static AccountStorageFragmentModule_ProvideStoreFactory create(
      AccountStorageFragmentModule module) {
    return new AccountStorageFragmentModule_ProvideStoreFactory(module);
  }

  public static AccountStorageStore provideStore(AccountStorageFragmentModule instance) {
    // The module is asked again on every call, so sharing of the store is decided by the binding's
    // scope, not here. A null store throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStore());
  }
}
