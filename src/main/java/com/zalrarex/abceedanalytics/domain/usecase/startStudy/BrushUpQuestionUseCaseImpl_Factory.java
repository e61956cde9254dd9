package com.zalrarex.abceedanalytics.domain.usecase.startStudy;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;

/**
 * The store is the last dependency here, and no dispatcher is passed at all.
 */
public final class BrushUpQuestionUseCaseImpl_Factory implements b_2<BrushUpQuestionUseCaseImpl> {
  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<BookRepository> bookRepProvider;

  private final f_2<ContentsRepository> contentsRepositoryProvider;

  private final f_2<BrushUpQuestionStore> storeProvider;

  /**
   * Reachable only through create. Providers are stored as given and are not checked until get
   * runs.
   */
  private BrushUpQuestionUseCaseImpl_Factory(f_2<AccountRepository> accountRepProvider,
      f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepositoryProvider,
      f_2<BrushUpQuestionStore> storeProvider) {
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BrushUpQuestionUseCaseImpl get() {
    // The account, book and contents repositories are resolved before the store. Each provider is
    // called once, and every call gives a new use case.
    return newInstance(accountRepProvider.get(), bookRepProvider.get(), contentsRepositoryProvider.get(), storeProvider.get());
  }

  public static BrushUpQuestionUseCaseImpl_Factory create(
      f_2<AccountRepository> accountRepProvider, f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepositoryProvider, f_2<BrushUpQuestionStore> storeProvider) {
    return new BrushUpQuestionUseCaseImpl_Factory(accountRepProvider, bookRepProvider, contentsRepositoryProvider, storeProvider);
  }

  /**
   * The parameter names are shorter than the field names, but the order is the same one get uses.
   */
  public static BrushUpQuestionUseCaseImpl newInstance(AccountRepository accountRep,
      BookRepository bookRep, ContentsRepository contentsRep, BrushUpQuestionStore store) {
    return new BrushUpQuestionUseCaseImpl(accountRep, bookRep, contentsRep, store);
  }
}
