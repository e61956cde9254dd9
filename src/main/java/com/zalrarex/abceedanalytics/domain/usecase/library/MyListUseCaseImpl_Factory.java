package com.zalrarex.abceedanalytics.domain.usecase.library;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds MyListUseCaseImpl from four providers, stored without checks. A null provider fails only
 * when get() is called.
 */
public final class MyListUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  private final f_2 libraryRepProvider;

  private final f_2 storeProvider;

  private MyListUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 accountRepProvider, f_2 libraryRepProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MyListUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (MyListStore) storeProvider.get());
  }

  public static MyListUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 accountRepProvider, f_2 libraryRepProvider,
      f_2 storeProvider) {
    return new MyListUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, libraryRepProvider, storeProvider);
  }

  public static MyListUseCaseImpl newInstance(FluxDispatcher dispatcher, AccountRepository accountRepository,
      LibraryRepository libraryRepository, MyListStore store) {
    return new MyListUseCaseImpl(dispatcher, accountRepository, libraryRepository, store);
  }
}
