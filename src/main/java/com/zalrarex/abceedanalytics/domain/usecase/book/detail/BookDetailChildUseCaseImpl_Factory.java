package com.zalrarex.abceedanalytics.domain.usecase.book.detail;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

import f8.a_2;

/**
 * Builds a BookDetailChildUseCaseImpl from nine providers. Every field has the same type f_2, so
 * only its position ties a provider to its dependency.
 */
public final class BookDetailChildUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 disposablesProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 acquireStatusRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 libraryRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 accountUseCaseProvider;

  /**
   * Private, so instances come only from create, which passes its arguments in this same order.
   */
  private BookDetailChildUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 acquireStatusRepProvider,
      f_2 bookRepProvider, f_2 libraryRepProvider,
      f_2 recordRepProvider,
      f_2 accountUseCaseProvider) {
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
    // Each call asks every provider again and constructs a new use case; nothing is cached here.
    // The casts are checked only at run time, so a provider given in the wrong slot of create
    // compiles but throws ClassCastException on this line.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (BookDetailChildStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (AcquireStatusRepository) acquireStatusRepProvider.get(), (BookRepository) bookRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (RecordRepository) recordRepProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  public static BookDetailChildUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 acquireStatusRepProvider,
      f_2 bookRepProvider, f_2 libraryRepProvider,
      f_2 recordRepProvider,
      f_2 accountUseCaseProvider) {
    return new BookDetailChildUseCaseImpl_Factory(dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, acquireStatusRepProvider, bookRepProvider, libraryRepProvider, recordRepProvider, accountUseCaseProvider);
  }

  /**
   * Builds directly from dependencies already in hand, without providers, passing them to the
   * constructor unchanged and in order.
   */
  public static BookDetailChildUseCaseImpl newInstance(FluxDispatcher dispatcher,
      a_2 disposables, BookDetailChildStore store,
      AccountRepository accountRepository, AcquireStatusRepository acquireStatusRepository,
      BookRepository bookRepository, LibraryRepository libraryRepository,
      RecordRepository recordRepository, SyncAccountManageUseCase accountUseCase) {
    return new BookDetailChildUseCaseImpl(dispatcher, disposables, store, accountRepository, acquireStatusRepository, bookRepository, libraryRepository, recordRepository, accountUseCase);
  }
}
