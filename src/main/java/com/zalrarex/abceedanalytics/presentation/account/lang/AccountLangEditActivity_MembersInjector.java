package com.zalrarex.abceedanalytics.presentation.account.lang;

import H7.b_2;

import S7.f_2;

/**
 * Assigns the activity's presenter field directly, so that field cannot be private.
 */
public final class AccountLangEditActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private AccountLangEditActivity_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new AccountLangEditActivity_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException for anything that is not an AccountLangEditActivity.
    injectMembers((AccountLangEditActivity) instance);
  }

  public void injectMembers(AccountLangEditActivity instance) {
    injectMPresenter(instance, (AccountLangEditPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(AccountLangEditActivity instance,
      AccountLangEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
