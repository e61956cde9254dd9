/*
 * Fills AccountInfoListFragment's mPresenter field from a presenter provider. injectMembers
 * fetches one presenter per call and writes it through the static injectMPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AccountInfoListFragment_MembersInjector implements MembersInjector<AccountInfoListFragment> {
  private final Provider<AccountInfoListPresenter> mPresenterProvider;

  private AccountInfoListFragment_MembersInjector(
      Provider<AccountInfoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AccountInfoListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<AccountInfoListFragment> create(
      Provider<AccountInfoListPresenter> mPresenterProvider) {
    return new AccountInfoListFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(AccountInfoListFragment instance,
      AccountInfoListPresenter mPresenter) {
    // This is a direct field write from another class, so mPresenter cannot be private. Injecting
    // a second time replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
