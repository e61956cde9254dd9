package com.zalrarex.abceedanalytics.presentation.account.reset;

import H7.b_2;

import S7.f_2;

/**
 * Assigns the presenter field directly after construction, so that field must stay non-private.
 */
public final class AccountResetPasswordFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private AccountResetPasswordFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new AccountResetPasswordFragment_MembersInjector(presenterProvider);
  }

  /**
   * This overload casts, so an instance that is not an AccountResetPasswordFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountResetPasswordFragment) instance);
  }

  public void injectMembers(AccountResetPasswordFragment instance) {
    injectPresenter(instance, (AccountResetPasswordPresenter) presenterProvider.get());
  }

  public static void injectPresenter(AccountResetPasswordFragment instance,
      AccountResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
