/*
 * Builds AccountStoragePresenter by invoking its constructor with a use case and a store. create
 * captures both providers, and each get() fetches a fresh pair and forwards them to newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageUseCase;

public final class AccountStoragePresenter_Factory implements Factory<AccountStoragePresenter> {
  private final Provider<AccountStorageUseCase> accountStorageUseCaseProvider;

  private final Provider<AccountStorageStore> storeProvider;

  private AccountStoragePresenter_Factory(
      Provider<AccountStorageUseCase> accountStorageUseCaseProvider,
      Provider<AccountStorageStore> storeProvider) {
    this.accountStorageUseCaseProvider = accountStorageUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountStoragePresenter get() {
    // The use case is fetched before the store. If the use case's own binding also pulls a store,
    // the presenter and the use case share it only when the store binding is scoped.
    return newInstance(accountStorageUseCaseProvider.get(), storeProvider.get());
  }

  public static AccountStoragePresenter_Factory create(
      Provider<AccountStorageUseCase> accountStorageUseCaseProvider,
      Provider<AccountStorageStore> storeProvider) {
    return new AccountStoragePresenter_Factory(accountStorageUseCaseProvider, storeProvider);
  }

  public static AccountStoragePresenter newInstance(AccountStorageUseCase accountStorageUseCase,
      AccountStorageStore store) {
    return new AccountStoragePresenter(accountStorageUseCase, store);
  }
}
