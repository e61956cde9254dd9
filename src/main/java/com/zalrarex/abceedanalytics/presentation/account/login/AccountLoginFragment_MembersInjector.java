/*
 * Sets the presenter field of an AccountLoginFragment from a Provider. injectMembers fetches one
 * presenter per call and hands it to the static injectPresenter, which writes the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.account.login;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AccountLoginFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private AccountLoginFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new AccountLoginFragment_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector call; an object that is not an AccountLoginFragment
    // throws ClassCastException here.
    injectMembers((AccountLoginFragment) instance);
  }

  public void injectMembers(AccountLoginFragment instance) {
    injectPresenter(instance, (AccountLoginPresenter) presenterProvider.get());
  }

  public static void injectPresenter(AccountLoginFragment instance,
      AccountLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
