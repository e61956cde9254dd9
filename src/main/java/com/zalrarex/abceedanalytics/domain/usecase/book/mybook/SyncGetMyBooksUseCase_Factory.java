/*
 * Builds SyncGetMyBooksUseCase objects for Dagger from three providers covering the book, account
 * and library repositories. create stores them, and each get call resolves all three and passes
 * them to newInstance, giving a new use case per call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

public final class SyncGetMyBooksUseCase_Factory implements Factory {
  /**
   * Supplies the BookRepository, which is the first constructor argument.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private final Provider libraryRepProvider;

  @Override
  public SyncGetMyBooksUseCase get() {
    // Each value is cast to its repository type on every call, so a wrongly bound provider fails
    // here with ClassCastException.
    return newInstance((BookRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(),
        (LibraryRepository) libraryRepProvider.get());
  }

  private SyncGetMyBooksUseCase_Factory(Provider repProvider,
      Provider accountRepProvider,
      Provider libraryRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
  }

  public static SyncGetMyBooksUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider,
      Provider libraryRepProvider) {
    return new SyncGetMyBooksUseCase_Factory(repProvider, accountRepProvider, libraryRepProvider);
  }

  public static SyncGetMyBooksUseCase newInstance(BookRepository bookRepository,
      AccountRepository accountRepository, LibraryRepository libraryRepository) {
    return new SyncGetMyBooksUseCase(bookRepository, accountRepository, libraryRepository);
  }
}
