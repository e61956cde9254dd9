/*
 * Fills the activity's presenter field from a provider. injectMembers fetches one presenter per
 * call and assigns it through the static setter, which callers can also use directly.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AccountLangEditActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private AccountLangEditActivity_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new AccountLangEditActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Untyped entry point; any argument that is not the activity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountLangEditActivity) instance);
  }

  public void injectMembers(AccountLangEditActivity instance) {
    injectMPresenter(instance, (AccountLangEditPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(AccountLangEditActivity instance,
      AccountLangEditPresenter mPresenter) {
    // Direct field write, so mPresenter needs at least package visibility.
    instance.mPresenter = mPresenter;
  }
}
