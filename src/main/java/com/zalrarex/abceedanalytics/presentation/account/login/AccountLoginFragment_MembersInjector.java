package com.zalrarex.abceedanalytics.presentation.account.login;

import H7.b_2;

import S7.f_2;

public final class AccountLoginFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private AccountLoginFragment_MembersInjector(f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new AccountLoginFragment_MembersInjector(presenterProvider);
  }

  /**
   * Casts the argument, so any instance other than AccountLoginFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountLoginFragment) instance);
  }

  public void injectMembers(AccountLoginFragment instance) {
    injectPresenter(instance, (AccountLoginPresenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so AccountLoginFragment.presenter must stay non-private.
   */
  public static void injectPresenter(AccountLoginFragment instance,
      AccountLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
