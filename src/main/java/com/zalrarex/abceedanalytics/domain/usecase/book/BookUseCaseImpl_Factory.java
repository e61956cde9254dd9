/*
 * Supplies BookUseCaseImpl objects through Dagger's Factory interface from an account repository
 * provider and a book repository provider. Each get() reads both providers and passes the values
 * to newInstance, which builds a new use case on each call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class BookUseCaseImpl_Factory implements Factory<BookUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private BookUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public BookUseCaseImpl get() {
    // The account repository is read before the book repository, matching the order of the
    // constructor's parameters.
    return newInstance(accountRepProvider.get(), bookRepProvider.get());
  }

  public static BookUseCaseImpl_Factory create(Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider) {
    return new BookUseCaseImpl_Factory(accountRepProvider, bookRepProvider);
  }

  public static BookUseCaseImpl newInstance(AccountRepository accountRep, BookRepository bookRep) {
    return new BookUseCaseImpl(accountRep, bookRep);
  }
}
