/*
 * Fills AccountStorageFragment's presenter and dispatcher fields from two providers. injectMembers
 * fetches one of each and writes them through the static injectPresenter and injectDispatcher,
 * which can also be called on their own.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class AccountStorageFragment_MembersInjector implements MembersInjector<AccountStorageFragment> {
  private final Provider<AccountStoragePresenter> presenterProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private AccountStorageFragment_MembersInjector(
      Provider<AccountStoragePresenter> presenterProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public void injectMembers(AccountStorageFragment instance) {
    // The presenter is written before the dispatcher is even fetched. If the dispatcher provider
    // throws, presenter is already set while dispatcher keeps its previous value.
    injectPresenter(instance, presenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static MembersInjector<AccountStorageFragment> create(
      Provider<AccountStoragePresenter> presenterProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new AccountStorageFragment_MembersInjector(presenterProvider, dispatcherProvider);
  }

  public static void injectPresenter(AccountStorageFragment instance,
      AccountStoragePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatcher(AccountStorageFragment instance,
      FluxDispatcher dispatcher) {
    // This is a direct field write from another class, so dispatcher cannot be private. Calling it
    // again overwrites the earlier dispatcher.
    instance.dispatcher = dispatcher;
  }
}
