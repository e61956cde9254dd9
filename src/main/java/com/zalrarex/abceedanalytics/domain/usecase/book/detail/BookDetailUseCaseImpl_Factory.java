package com.zalrarex.abceedanalytics.domain.usecase.book.detail;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

import f8.a_2;

/**
 * Builds a BookDetailUseCaseImpl from twelve providers. All are typed f_2, so the compiler cannot
 * catch two swapped arguments. Here the library provider comes before the book provider, the
 * reverse of the order in BookDetailChildUseCaseImpl_Factory.
 */
public final class BookDetailUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 disposablesProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 libraryRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 myWordRepProvider;

  private final f_2 moveExternalFileToInternalUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private final f_2 contextProvider;

  /**
   * Private; create is the only way in, and it uses the same parameter order.
   */
  private BookDetailUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 disposablesProvider, f_2 storeProvider,
      f_2 accountRepProvider,
      f_2 libraryRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 recordRepProvider, f_2 myWordRepProvider,
      f_2 moveExternalFileToInternalUseCaseProvider,
      f_2 useCaseHandlerProvider, f_2 contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.myWordRepProvider = myWordRepProvider;
    this.moveExternalFileToInternalUseCaseProvider = moveExternalFileToInternalUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookDetailUseCaseImpl get() {
    // Every call reads all twelve providers afresh and returns a new use case, so whether any
    // dependency is shared depends on its provider. A provider in the wrong position shows up only
    // as a ClassCastException here, not when create is called.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (BookDetailStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (RecordRepository) recordRepProvider.get(), (MyWordRepository) myWordRepProvider.get(), (MoveExternalFileToInternalUseCase) moveExternalFileToInternalUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (Context) contextProvider.get());
  }

  public static BookDetailUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 disposablesProvider, f_2 storeProvider,
      f_2 accountRepProvider,
      f_2 libraryRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 recordRepProvider, f_2 myWordRepProvider,
      f_2 moveExternalFileToInternalUseCaseProvider,
      f_2 useCaseHandlerProvider, f_2 contextProvider) {
    return new BookDetailUseCaseImpl_Factory(dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, libraryRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, myWordRepProvider, moveExternalFileToInternalUseCaseProvider, useCaseHandlerProvider, contextProvider);
  }

  /**
   * For callers that already hold the dependencies. Arguments go to the constructor unchanged and
   * in the same order, with the Context last.
   */
  public static BookDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      a_2 disposables, BookDetailStore store, AccountRepository accountRepository,
      LibraryRepository libraryRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, RecordRepository recordRepository,
      MyWordRepository myWordRepository,
      MoveExternalFileToInternalUseCase moveExternalFileToInternalUseCase,
      UseCaseHandler useCaseHandler, Context context) {
    return new BookDetailUseCaseImpl(dispatcher, disposables, store, accountRepository, libraryRepository, bookRepository, contentsRepository, recordRepository, myWordRepository, moveExternalFileToInternalUseCase, useCaseHandler, context);
  }
}
