package com.zalrarex.abceedanalytics.presentation.account.info;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;

/**
 * Needs no providers. Each get calls AccountInfoFragmentModule.provideAccountInfoStore afresh.
 */
public final class AccountInfoFragmentModule_ProvideAccountInfoStoreFactory implements b_2<AccountInfoStore> {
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
    return e_2.d(instance.provideAccountInfoStore());
  }
}
