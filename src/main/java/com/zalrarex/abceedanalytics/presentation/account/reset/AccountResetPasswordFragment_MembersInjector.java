/*
 * Sets the presenter field of an AccountResetPasswordFragment from a stored provider. The untyped
 * injectMembers casts its argument and delegates to the typed overload, so a non-fragment argument
 * throws ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AccountResetPasswordFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private AccountResetPasswordFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new AccountResetPasswordFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((AccountResetPasswordFragment) instance);
  }

  public void injectMembers(AccountResetPasswordFragment instance) {
    // The provider is asked again on every call, so whether two injections share one presenter
    // depends only on how that provider is scoped.
    injectPresenter(instance, (AccountResetPasswordPresenter) presenterProvider.get());
  }

  public static void injectPresenter(AccountResetPasswordFragment instance,
      AccountResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
