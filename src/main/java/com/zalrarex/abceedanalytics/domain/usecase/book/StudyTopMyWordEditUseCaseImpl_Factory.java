/*
 * Supplies StudyTopMyWordEditUseCaseImpl objects to Dagger by holding five providers: a
 * FluxDispatcher, the account, book and contents repositories, and a StudyTopMyWordEditStore.
 * create only stores them; each get resolves all five and passes them to newInstance, which builds
 * a new use case. It is the only factory here that also takes a dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class StudyTopMyWordEditUseCaseImpl_Factory implements Factory<StudyTopMyWordEditUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  /**
   * StudyTopMyWordEditStore comes from this package and is resolved through its own provider like
   * the repositories.
   */
  private final Provider<StudyTopMyWordEditStore> storeProvider;

  private StudyTopMyWordEditUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<StudyTopMyWordEditStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public StudyTopMyWordEditUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in the order dispatcher,
    // account, book, contents, store, each again on every call.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), storeProvider.get());
  }

  /**
   * The providers must be given in this order, since each one is stored in the field at the same
   * position.
   */
  public static StudyTopMyWordEditUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<ContentsRepository> contentsRepProvider,
      Provider<StudyTopMyWordEditStore> storeProvider) {
    return new StudyTopMyWordEditUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, bookRepProvider, contentsRepProvider, storeProvider);
  }

  /**
   * The parameter order dispatcher, account, book, contents, store must match the
   * StudyTopMyWordEditUseCaseImpl constructor, because the values are passed through by position.
   */
  public static StudyTopMyWordEditUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, BookRepository bookRep, ContentsRepository contentsRep,
      StudyTopMyWordEditStore store) {
    return new StudyTopMyWordEditUseCaseImpl(dispatcher, accountRep, bookRep, contentsRep, store);
  }
}
