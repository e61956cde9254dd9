/*
 * Fills an AccountEditV3Fragment's mPresenter field with a presenter drawn from the stored
 * provider. Each injectMembers call draws a new value from that provider.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AccountEditV3Fragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private AccountEditV3Fragment_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new AccountEditV3Fragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Untyped entry point; any argument that is not an AccountEditV3Fragment fails here with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountEditV3Fragment) instance);
  }

  public void injectMembers(AccountEditV3Fragment instance) {
    injectMPresenter(instance, (AccountEditV3Presenter) mPresenterProvider.get());
  }

  /**
   * Static setter that needs no provider; it writes the field directly, so mPresenter must stay
   * visible within this package.
   */
  public static void injectMPresenter(AccountEditV3Fragment instance,
      AccountEditV3Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
