package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds AddOriginalBookUseCaseImpl from four providers in the order dispatcher, library, account,
 * store. Every get() call reads all four and returns a new instance.
 */
public final class AddOriginalBookUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 libraryRepProvider;

  private final f_2 accountRepProvider;

  private final f_2 storeProvider;

  @Override
  public AddOriginalBookUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LibraryRepository) libraryRepProvider.get(),
        (AccountRepository) accountRepProvider.get(), (AddOriginalBookStore) storeProvider.get());
  }

  private AddOriginalBookUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 libraryRepProvider, f_2 accountRepProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * All four parameters share one type, so passing them out of order compiles and surfaces as a
   * ClassCastException on the first get().
   */
  public static AddOriginalBookUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 libraryRepProvider, f_2 accountRepProvider,
      f_2 storeProvider) {
    return new AddOriginalBookUseCaseImpl_Factory(dispatcherProvider, libraryRepProvider, accountRepProvider, storeProvider);
  }

  public static AddOriginalBookUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LibraryRepository libraryRepository, AccountRepository accountRepository,
      AddOriginalBookStore store) {
    return new AddOriginalBookUseCaseImpl(dispatcher, libraryRepository, accountRepository, store);
  }
}
