/*
 * Supplies OriginalPhraseUseCaseImpl objects to Dagger by holding providers for AccountRepository,
 * BookRepository, ContentsRepository and OriginalPhraseStore. create only stores them; each get
 * resolves all four and passes them to newInstance, which builds a new use case. Unlike the book
 * use case factories beside it, the account provider comes first here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;

public final class OriginalPhraseUseCaseImpl_Factory implements Factory<OriginalPhraseUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  /**
   * OriginalPhraseStore sits in this package and is resolved through its own provider like the
   * repositories.
   */
  private final Provider<OriginalPhraseStore> storeProvider;

  private OriginalPhraseUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<ContentsRepository> contentsRepProvider,
      Provider<OriginalPhraseStore> storeProvider) {
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OriginalPhraseUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in the order account,
    // book, contents, store, each again on every call.
    return newInstance(accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), storeProvider.get());
  }

  public static OriginalPhraseUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider, Provider<OriginalPhraseStore> storeProvider) {
    return new OriginalPhraseUseCaseImpl_Factory(accountRepProvider, bookRepProvider, contentsRepProvider, storeProvider);
  }

  /**
   * The parameter order account, book, contents, store must match the OriginalPhraseUseCaseImpl
   * constructor, since the values are passed through by position.
   */
  public static OriginalPhraseUseCaseImpl newInstance(AccountRepository accountRep,
      BookRepository bookRep, ContentsRepository contentsRep, OriginalPhraseStore store) {
    return new OriginalPhraseUseCaseImpl(accountRep, bookRep, contentsRep, store);
  }
}
