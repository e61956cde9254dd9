/*
 * Supplies DeleteAccountUseCaseImpl objects to Dagger: create captures three providers, and get
 * reads each once and passes the values through newInstance to the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.delete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class DeleteAccountUseCaseImpl_Factory implements Factory<DeleteAccountUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<DeleteAccountStore> storeProvider;

  private DeleteAccountUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider, Provider<DeleteAccountStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeleteAccountUseCaseImpl get() {
    // The order here is dispatcher, account repository, store, unlike the course-choice factory
    // where the store comes second. Because the three types differ, a swap is a compile error
    // rather than a silent mix-up.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), storeProvider.get());
  }

  public static DeleteAccountUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<DeleteAccountStore> storeProvider) {
    return new DeleteAccountUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, storeProvider);
  }

  public static DeleteAccountUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, DeleteAccountStore store) {
    // Each call builds a new use case, and nothing is cached here.
    return new DeleteAccountUseCaseImpl(dispatcher, accountRep, store);
  }
}
