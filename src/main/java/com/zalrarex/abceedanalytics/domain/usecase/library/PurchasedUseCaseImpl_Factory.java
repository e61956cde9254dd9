package com.zalrarex.abceedanalytics.domain.usecase.library;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Same shape as the my-list factory, but the fourth provider must yield a PurchasedStore. Anything
 * else still compiles, since all providers share type f_2, and only fails at the cast in get().
 */
public final class PurchasedUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  private final f_2 libraryRepProvider;

  private final f_2 storeProvider;

  private PurchasedUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 accountRepProvider, f_2 libraryRepProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PurchasedUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (PurchasedStore) storeProvider.get());
  }

  public static PurchasedUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 accountRepProvider, f_2 libraryRepProvider,
      f_2 storeProvider) {
    return new PurchasedUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, libraryRepProvider, storeProvider);
  }

  public static PurchasedUseCaseImpl newInstance(FluxDispatcher dispatcher, AccountRepository accountRepository,
      LibraryRepository libraryRepository, PurchasedStore store) {
    return new PurchasedUseCaseImpl(dispatcher, accountRepository, libraryRepository, store);
  }
}
