/*
 * Builds an AccountInfoUseCase from the module's provideAccountInfoUseCase. create stores the
 * module with providers for a FluxDispatcher, an AccountInfoStore and an AccountRepository. Each
 * get() resolves those three and hands them, in that order, to the static
 * provideAccountInfoUseCase, which calls the module and fails on a null result.
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;

public final class AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory implements Factory<AccountInfoUseCase> {
  private final AccountInfoFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Which store the use case gets depends on this provider's binding; it must match the store
   * given to the fragment for both to act on the same state.
   */
  private final Provider<AccountInfoStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory(AccountInfoFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountInfoStore> storeProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public AccountInfoUseCase get() {
    // No caching here: each call resolves the three providers again and asks the module for a new
    // use case.
    return provideAccountInfoUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get());
  }

  public static AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory create(
      AccountInfoFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountInfoStore> storeProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider);
  }

  public static AccountInfoUseCase provideAccountInfoUseCase(AccountInfoFragmentModule instance,
      FluxDispatcher dispatcher, AccountInfoStore store, AccountRepository accountRep) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfoUseCase(dispatcher, store, accountRep));
  }
}
