package com.zalrarex.abceedanalytics.presentation.account.edit;

import H7.b_2;

import S7.f_2;

/**
 * Sets the fragment's presenter field from a provider, after the fragment has been created.
 */
public final class AccountEditV3Fragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private AccountEditV3Fragment_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new AccountEditV3Fragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Untyped entry point. Passing anything other than an AccountEditV3Fragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountEditV3Fragment) instance);
  }

  public void injectMembers(AccountEditV3Fragment instance) {
    injectMPresenter(instance, (AccountEditV3Presenter) mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible within this package.
   */
  public static void injectMPresenter(AccountEditV3Fragment instance,
      AccountEditV3Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
