/*
 * Builds PurchasedUseCaseImpl for the dependency graph. create() stores four providers through the
 * private constructor. get() resolves them in the order dispatcher, account repository, library
 * repository, store, casts each, and hands them to newInstance(), which calls the use-case
 * constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Same shape as the my-list factory, but the fourth provider must yield a PurchasedStore. Anything
 * else still compiles, since all providers share type Provider, and only fails at the cast in get().
 */
public final class PurchasedUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider libraryRepProvider;

  private final Provider storeProvider;

  /**
   * No null checks; a null provider is kept and throws NullPointerException only once get()
   * reaches it.
   */
  private PurchasedUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider accountRepProvider, Provider libraryRepProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PurchasedUseCaseImpl get() {
    // Builds a new PurchasedUseCaseImpl on every call, asking each provider once per call.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (PurchasedStore) storeProvider.get());
  }

  public static PurchasedUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider accountRepProvider, Provider libraryRepProvider,
      Provider storeProvider) {
    return new PurchasedUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, libraryRepProvider, storeProvider);
  }

  /**
   * Takes typed values, so a caller that already holds them can skip the providers and the casts.
   */
  public static PurchasedUseCaseImpl newInstance(FluxDispatcher dispatcher, AccountRepository accountRepository,
      LibraryRepository libraryRepository, PurchasedStore store) {
    return new PurchasedUseCaseImpl(dispatcher, accountRepository, libraryRepository, store);
  }
}
