/*
 * Builds MyListUseCaseImpl from four providers in the order dispatcher, account repository,
 * library repository, store. create() wraps them through the private constructor. get() resolves
 * and casts each and passes them to newInstance(), which calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Fields are raw Providers; their types are checked only by the casts in get(), where a wrong one
 * throws ClassCastException.
 */
public final class MyListUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider libraryRepProvider;

  private final Provider storeProvider;

  private MyListUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider accountRepProvider, Provider libraryRepProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MyListUseCaseImpl get() {
    // Each call queries all four providers and builds a fresh use case.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (MyListStore) storeProvider.get());
  }

  public static MyListUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider accountRepProvider, Provider libraryRepProvider,
      Provider storeProvider) {
    return new MyListUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, libraryRepProvider, storeProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand.
   */
  public static MyListUseCaseImpl newInstance(FluxDispatcher dispatcher, AccountRepository accountRepository,
      LibraryRepository libraryRepository, MyListStore store) {
    return new MyListUseCaseImpl(dispatcher, accountRepository, libraryRepository, store);
  }
}
