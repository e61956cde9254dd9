/*
 * Creates BrushUpQuestionUseCaseImpl objects for Dagger from account, book and contents repository
 * providers plus a BrushUpQuestionStore provider. The factory holds only providers. get() resolves
 * all four in field order and hands the values to newInstance, which invokes the constructor.
 * Unlike several other factories here, this one injects no dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;

public final class BrushUpQuestionUseCaseImpl_Factory implements Factory<BrushUpQuestionUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepositoryProvider;

  private final Provider<BrushUpQuestionStore> storeProvider;

  private BrushUpQuestionUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<BrushUpQuestionStore> storeProvider) {
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BrushUpQuestionUseCaseImpl get() {
    // The store is resolved last, after the three repositories, and each get() returns a new
    // use-case instance.
    return newInstance(accountRepProvider.get(), bookRepProvider.get(), contentsRepositoryProvider.get(), storeProvider.get());
  }

  /**
   * The public entry point for building the factory, since the constructor is private; the
   * providers are stored as given.
   */
  public static BrushUpQuestionUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepositoryProvider, Provider<BrushUpQuestionStore> storeProvider) {
    return new BrushUpQuestionUseCaseImpl_Factory(accountRepProvider, bookRepProvider, contentsRepositoryProvider, storeProvider);
  }

  /**
   * Forwards the four values unchanged and in the same order.
   */
  public static BrushUpQuestionUseCaseImpl newInstance(AccountRepository accountRep,
      BookRepository bookRep, ContentsRepository contentsRep, BrushUpQuestionStore store) {
    return new BrushUpQuestionUseCaseImpl(accountRep, bookRep, contentsRep, store);
  }
}
