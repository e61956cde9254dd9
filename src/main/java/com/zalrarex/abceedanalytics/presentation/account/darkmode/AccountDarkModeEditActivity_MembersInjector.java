/*
 * Assigns AccountDarkModeEditActivity's presenter field. injectMembers takes a value from the
 * presenter provider on each call and delegates to the static injectPresenter, which performs the
 * write.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AccountDarkModeEditActivity_MembersInjector implements MembersInjector<AccountDarkModeEditActivity> {
  private final Provider<AccountDarkModeEditPresenter> presenterProvider;

  private AccountDarkModeEditActivity_MembersInjector(
      Provider<AccountDarkModeEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountDarkModeEditActivity> create(
      Provider<AccountDarkModeEditPresenter> presenterProvider) {
    return new AccountDarkModeEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountDarkModeEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountDarkModeEditActivity instance,
      AccountDarkModeEditPresenter presenter) {
    // This is a plain field store, so the presenter field must stay non-private and visible within
    // this package.
    instance.presenter = presenter;
  }
}
