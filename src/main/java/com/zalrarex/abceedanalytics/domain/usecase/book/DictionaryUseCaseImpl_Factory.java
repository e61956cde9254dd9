/*
 * Supplies DictionaryUseCaseImpl objects through Dagger's Factory interface from an account
 * repository provider and a book repository provider. create stores both providers. Each get()
 * reads them, account first, and passes the values to newInstance, which runs the use case
 * constructor, so each call returns a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class DictionaryUseCaseImpl_Factory implements Factory<DictionaryUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private DictionaryUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public DictionaryUseCaseImpl get() {
    return newInstance(accountRepProvider.get(), bookRepProvider.get());
  }

  public static DictionaryUseCaseImpl_Factory create(Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider) {
    return new DictionaryUseCaseImpl_Factory(accountRepProvider, bookRepProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, with no provider involved.
   */
  public static DictionaryUseCaseImpl newInstance(AccountRepository accountRep,
      BookRepository bookRep) {
    return new DictionaryUseCaseImpl(accountRep, bookRep);
  }
}
