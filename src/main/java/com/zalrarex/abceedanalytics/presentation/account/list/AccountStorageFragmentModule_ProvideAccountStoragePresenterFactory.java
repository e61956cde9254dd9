/*
 * Supplies AccountStoragePresenter through AccountStorageFragmentModule's
 * provideAccountStoragePresenter. create records the module, a use-case provider and a store
 * provider. Each get() fetches a use case and a store and passes them, with the module, to the
 * static helper, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageUseCase;

public final class AccountStorageFragmentModule_ProvideAccountStoragePresenterFactory implements Factory<AccountStoragePresenter> {
  private final AccountStorageFragmentModule module;

  private final Provider<AccountStorageUseCase> accountStorageUseCaseProvider;

  /**
   * The store handed to the presenter. The use-case factory also draws from an AccountStorageStore
   * provider, so whether presenter and use case share one store depends on that binding's scope.
   */
  private final Provider<AccountStorageStore> storeProvider;

  private AccountStorageFragmentModule_ProvideAccountStoragePresenterFactory(
      AccountStorageFragmentModule module,
      Provider<AccountStorageUseCase> accountStorageUseCaseProvider,
      Provider<AccountStorageStore> storeProvider) {
    this.module = module;
    this.accountStorageUseCaseProvider = accountStorageUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountStoragePresenter get() {
    return provideAccountStoragePresenter(module, accountStorageUseCaseProvider.get(), storeProvider.get());
  }

  public static AccountStorageFragmentModule_ProvideAccountStoragePresenterFactory create(
      AccountStorageFragmentModule module,
      Provider<AccountStorageUseCase> accountStorageUseCaseProvider,
      Provider<AccountStorageStore> storeProvider) {
    return new AccountStorageFragmentModule_ProvideAccountStoragePresenterFactory(module, accountStorageUseCaseProvider, storeProvider);
  }

  public static AccountStoragePresenter provideAccountStoragePresenter(
      AccountStorageFragmentModule instance, AccountStorageUseCase accountStorageUseCase,
      AccountStorageStore store) {
    // Throws NullPointerException if the module returns null for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStoragePresenter(accountStorageUseCase, store));
  }
}
