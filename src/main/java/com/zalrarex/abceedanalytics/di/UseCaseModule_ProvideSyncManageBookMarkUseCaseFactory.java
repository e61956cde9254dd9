package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;

/**
 * Builds a SyncManageBookMarkUseCase from four repositories. Every provider has the same declared
 * type, so the compiler cannot catch two providers passed in swapped positions.
 */
public final class UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 bookRepProvider;

  private final f_2 wordRepProvider;

  private final f_2 accountRepProvider;

  /**
   * The parameter order (bookmark, book, word, account) must stay the same here, in create() and
   * in get(). A mismatch shows up only as a ClassCastException when get() runs.
   */
  private UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 bookRepProvider,
      f_2 wordRepProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.bookRepProvider = bookRepProvider;
    this.wordRepProvider = wordRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SyncManageBookMarkUseCase get() {
    return provideSyncManageBookMarkUseCase(module, (BookmarkRepository) repProvider.get(), (BookRepository) bookRepProvider.get(), (MyWordRepository) wordRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 bookRepProvider,
      f_2 wordRepProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory(module, repProvider, bookRepProvider, wordRepProvider, accountRepProvider);
  }

  public static SyncManageBookMarkUseCase provideSyncManageBookMarkUseCase(UseCaseModule instance,
      BookmarkRepository rep, BookRepository bookRep, MyWordRepository wordRep,
      AccountRepository accountRep) {
    return (SyncManageBookMarkUseCase) e_2.d(instance.provideSyncManageBookMarkUseCase(rep, bookRep, wordRep, accountRep));
  }
}
