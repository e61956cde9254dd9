/*
 * Builds BookDetailChildUseCaseImpl objects for dependency injection. The static create stores
 * nine providers. Each later get call asks every provider for one value, casts it to the matching
 * dependency type and hands the values to newInstance, which calls the constructor. The factory
 * holds no state besides its final provider fields, so each get call returns a new use case
 * object. newInstance can also build one directly from concrete dependencies, without any
 * providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds a BookDetailChildUseCaseImpl from nine providers. Every field has the same type Provider, so
 * only its position ties a provider to its dependency.
 */
public final class BookDetailChildUseCaseImpl_Factory implements Factory {
  /**
   * Assigned once in the constructor and read only in get, these nine fields keep the order of
   * newInstance's parameters.
   */
  private final Provider dispatcherProvider;

  private final Provider disposablesProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider acquireStatusRepProvider;

  private final Provider bookRepProvider;

  private final Provider libraryRepProvider;

  private final Provider recordRepProvider;

  private final Provider accountUseCaseProvider;

  /**
   * Private, so the only way in is create, which forwards its arguments unchanged and in the same
   * order.
   */
  private BookDetailChildUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider acquireStatusRepProvider,
      Provider bookRepProvider, Provider libraryRepProvider,
      Provider recordRepProvider,
      Provider accountUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public BookDetailChildUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are called from dispatcher to
    // account use case. If one get throws or its cast fails, the later providers are never called
    // and nothing is built.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (BookDetailChildStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (AcquireStatusRepository) acquireStatusRepProvider.get(), (BookRepository) bookRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (RecordRepository) recordRepProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  /**
   * Stores the providers as given without checking them, so a null provider shows up only as a
   * NullPointerException when get reaches it.
   */
  public static BookDetailChildUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider acquireStatusRepProvider,
      Provider bookRepProvider, Provider libraryRepProvider,
      Provider recordRepProvider,
      Provider accountUseCaseProvider) {
    return new BookDetailChildUseCaseImpl_Factory(dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, acquireStatusRepProvider, bookRepProvider, libraryRepProvider, recordRepProvider, accountUseCaseProvider);
  }

  /**
   * Does no work of its own beyond calling the constructor with the arguments in the same order.
   */
  public static BookDetailChildUseCaseImpl newInstance(FluxDispatcher dispatcher,
      CompositeDisposable disposables, BookDetailChildStore store,
      AccountRepository accountRepository, AcquireStatusRepository acquireStatusRepository,
      BookRepository bookRepository, LibraryRepository libraryRepository,
      RecordRepository recordRepository, SyncAccountManageUseCase accountUseCase) {
    return new BookDetailChildUseCaseImpl(dispatcher, disposables, store, accountRepository, acquireStatusRepository, bookRepository, libraryRepository, recordRepository, accountUseCase);
  }
}
