/*
 * Builds AddOriginalBookUseCaseImpl objects for Dagger from four providers: a FluxDispatcher, the
 * library and account repositories, and an AddOriginalBookStore. create stores the providers, and
 * every get call resolves all four and hands them to newInstance. Each call therefore yields a new
 * use-case object, and whether the dependencies are shared is left to the providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class AddOriginalBookUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider libraryRepProvider;

  private final Provider accountRepProvider;

  private final Provider storeProvider;

  @Override
  public AddOriginalBookUseCaseImpl get() {
    // Arguments follow the constructor's order of dispatcher, library repository, account
    // repository, then store. Because of the casts, a provider of the wrong type throws
    // ClassCastException here.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LibraryRepository) libraryRepProvider.get(),
        (AccountRepository) accountRepProvider.get(), (AddOriginalBookStore) storeProvider.get());
  }

  private AddOriginalBookUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider libraryRepProvider, Provider accountRepProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.storeProvider = storeProvider;
  }

  public static AddOriginalBookUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider libraryRepProvider, Provider accountRepProvider,
      Provider storeProvider) {
    return new AddOriginalBookUseCaseImpl_Factory(dispatcherProvider, libraryRepProvider, accountRepProvider, storeProvider);
  }

  /**
   * Lets callers build the use case from dependencies they already hold, without going through
   * providers.
   */
  public static AddOriginalBookUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LibraryRepository libraryRepository, AccountRepository accountRepository,
      AddOriginalBookStore store) {
    return new AddOriginalBookUseCaseImpl(dispatcher, libraryRepository, accountRepository, store);
  }
}
