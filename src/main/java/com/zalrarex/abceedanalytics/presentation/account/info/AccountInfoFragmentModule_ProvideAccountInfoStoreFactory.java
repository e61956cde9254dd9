/*
 * Supplies an AccountInfoStore by calling AccountInfoFragmentModule.provideAccountInfoStore, which
 * takes no other dependency, so the factory holds only the module and asks it again on each get().
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;

public final class AccountInfoFragmentModule_ProvideAccountInfoStoreFactory implements Factory<AccountInfoStore> {
  private final AccountInfoFragmentModule module;

  private AccountInfoFragmentModule_ProvideAccountInfoStoreFactory(AccountInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public AccountInfoStore get() {
    return provideAccountInfoStore(module);
  }

  public static AccountInfoFragmentModule_ProvideAccountInfoStoreFactory create(
      AccountInfoFragmentModule module) {
    return new AccountInfoFragmentModule_ProvideAccountInfoStoreFactory(module);
  }

  public static AccountInfoStore provideAccountInfoStore(AccountInfoFragmentModule instance) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // store.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfoStore());
  }
}
