package com.zalrarex.abceedanalytics.presentation.account.info;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;

/**
 * Builds AccountInfoUseCase from the module with a dispatcher, an AccountInfoStore and an
 * AccountRepository.
 */
public final class AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory implements b_2<AccountInfoUseCase> {
  private final AccountInfoFragmentModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<AccountInfoStore> storeProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory(AccountInfoFragmentModule module,
      f_2<FluxDispatcher> dispatcherProvider, f_2<AccountInfoStore> storeProvider,
      f_2<AccountRepository> accountRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public AccountInfoUseCase get() {
    // storeProvider is queried again here. This use case and the fragment's store field share one
    // object only if that provider returns a shared instance.
    return provideAccountInfoUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get());
  }

  public static AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory create(
      AccountInfoFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<AccountInfoStore> storeProvider,
      f_2<AccountRepository> accountRepProvider) {
    return new AccountInfoFragmentModule_ProvideAccountInfoUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider);
  }

  public static AccountInfoUseCase provideAccountInfoUseCase(AccountInfoFragmentModule instance,
      FluxDispatcher dispatcher, AccountInfoStore store, AccountRepository accountRep) {
    return e_2.d(instance.provideAccountInfoUseCase(dispatcher, store, accountRep));
  }
}
