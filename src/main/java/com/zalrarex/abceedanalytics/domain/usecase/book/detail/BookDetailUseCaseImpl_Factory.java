/*
 * Builds BookDetailUseCaseImpl objects for dependency injection from twelve providers, ending with
 * an Android Context. create stores the providers. Each get call takes one value from every
 * provider, casts it to the dependency type and passes the twelve values through newInstance to
 * the constructor. The factory holds only its final provider fields, so any number of get calls
 * can use one instance, and each returns a new use case object. newInstance can also be called
 * directly with concrete objects, skipping the providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds a BookDetailUseCaseImpl from twelve providers. All are typed Provider, so the compiler cannot
 * catch two swapped arguments. Here the library provider comes before the book provider, the
 * reverse of the order in BookDetailChildUseCaseImpl_Factory.
 */
public final class BookDetailUseCaseImpl_Factory implements Factory {
  /**
   * Each field is set once in the constructor and read only in get, and their order matches the
   * parameter order of create, the constructor and newInstance.
   */
  private final Provider dispatcherProvider;

  private final Provider disposablesProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider libraryRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider recordRepProvider;

  private final Provider myWordRepProvider;

  private final Provider moveExternalFileToInternalUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * The Context provider is queried last in get, so if any earlier provider fails, this one is
   * never called.
   */
  private final Provider contextProvider;

  /**
   * Private, so create is the only way in, and it passes all twelve providers through unchanged.
   */
  private BookDetailUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider disposablesProvider, Provider storeProvider,
      Provider accountRepProvider,
      Provider libraryRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider, Provider myWordRepProvider,
      Provider moveExternalFileToInternalUseCaseProvider,
      Provider useCaseHandlerProvider, Provider contextProvider) {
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
    // Arguments are evaluated left to right, so providers run in field order. If one get throws or
    // a cast fails, no later provider runs and no use case is built. A provider that returns null
    // passes through the cast and reaches the constructor as null.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (BookDetailStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (RecordRepository) recordRepProvider.get(), (MyWordRepository) myWordRepProvider.get(), (MoveExternalFileToInternalUseCase) moveExternalFileToInternalUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (Context) contextProvider.get());
  }

  /**
   * No checks are made here, so a null provider is stored and fails with NullPointerException only
   * when get calls it.
   */
  public static BookDetailUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider disposablesProvider, Provider storeProvider,
      Provider accountRepProvider,
      Provider libraryRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider, Provider myWordRepProvider,
      Provider moveExternalFileToInternalUseCaseProvider,
      Provider useCaseHandlerProvider, Provider contextProvider) {
    return new BookDetailUseCaseImpl_Factory(dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, libraryRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, myWordRepProvider, moveExternalFileToInternalUseCaseProvider, useCaseHandlerProvider, contextProvider);
  }

  /**
   * Calls the constructor with its arguments in the same order, adding no checks or defaults of
   * its own.
   */
  public static BookDetailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      CompositeDisposable disposables, BookDetailStore store, AccountRepository accountRepository,
      LibraryRepository libraryRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, RecordRepository recordRepository,
      MyWordRepository myWordRepository,
      MoveExternalFileToInternalUseCase moveExternalFileToInternalUseCase,
      UseCaseHandler useCaseHandler, Context context) {
    return new BookDetailUseCaseImpl(dispatcher, disposables, store, accountRepository, libraryRepository, bookRepository, contentsRepository, recordRepository, myWordRepository, moveExternalFileToInternalUseCase, useCaseHandler, context);
  }
}
