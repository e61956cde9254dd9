package com.zalrarex.abceedanalytics.domain.usecase.book.mybook;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

/**
 * Builds SyncGetMyBooksUseCase from book, account and library repository providers, with a new
 * instance per get().
 */
public final class SyncGetMyBooksUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private final f_2 libraryRepProvider;

  @Override
  public SyncGetMyBooksUseCase get() {
    return newInstance((BookRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(),
        (LibraryRepository) libraryRepProvider.get());
  }

  private SyncGetMyBooksUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider,
      f_2 libraryRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
  }

  /**
   * repProvider must yield a BookRepository. The three parameters share one type, so their order
   * is checked only by the casts in get().
   */
  public static SyncGetMyBooksUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider,
      f_2 libraryRepProvider) {
    return new SyncGetMyBooksUseCase_Factory(repProvider, accountRepProvider, libraryRepProvider);
  }

  public static SyncGetMyBooksUseCase newInstance(BookRepository bookRepository,
      AccountRepository accountRepository, LibraryRepository libraryRepository) {
    return new SyncGetMyBooksUseCase(bookRepository, accountRepository, libraryRepository);
  }
}
