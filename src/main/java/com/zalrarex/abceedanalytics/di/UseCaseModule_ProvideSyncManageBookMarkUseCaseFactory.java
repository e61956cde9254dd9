/*
 * Supplies a SyncManageBookMarkUseCase, which UseCaseModule builds from four repositories:
 * bookmarks, books, my-words and accounts. The factory holds one provider for each repository. The
 * get() method resolves all four and forwards them, with the module, to the static method, which
 * calls the module and refuses a null result. A caller that already has the four repositories can
 * call the static method directly.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;

public final class UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private final Provider bookRepProvider;

  private final Provider wordRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider bookRepProvider,
      Provider wordRepProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.bookRepProvider = bookRepProvider;
    this.wordRepProvider = wordRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SyncManageBookMarkUseCase get() {
    // Providers are called in the order bookmark, book, word, account. Each value is cast to the
    // matching parameter type, and a mismatch throws ClassCastException before the module runs.
    return provideSyncManageBookMarkUseCase(module, (BookmarkRepository) repProvider.get(), (BookRepository) bookRepProvider.get(), (MyWordRepository) wordRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider bookRepProvider,
      Provider wordRepProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideSyncManageBookMarkUseCaseFactory(module, repProvider, bookRepProvider, wordRepProvider, accountRepProvider);
  }

  public static SyncManageBookMarkUseCase provideSyncManageBookMarkUseCase(UseCaseModule instance,
      BookmarkRepository rep, BookRepository bookRep, MyWordRepository wordRep,
      AccountRepository accountRep) {
    // Throws NullPointerException if the module yields null.
    return (SyncManageBookMarkUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncManageBookMarkUseCase(rep, bookRep, wordRep, accountRep));
  }
}
