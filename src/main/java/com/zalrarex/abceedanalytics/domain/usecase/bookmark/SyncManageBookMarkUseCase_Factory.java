/*
 * Builds SyncManageBookMarkUseCase objects for Dagger from four providers: the bookmark, book,
 * my-word and account repositories. create stores the providers, and every get call resolves all
 * four, casts them and hands them to newInstance. Each call therefore makes a new use case, and
 * the providers decide whether the repositories are shared.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class SyncManageBookMarkUseCase_Factory implements Factory {
  /**
   * Supplies the BookmarkRepository; wordRepProvider below supplies MyWordRepository.
   */
  private final Provider repProvider;

  private final Provider bookRepProvider;

  private final Provider wordRepProvider;

  private final Provider accountRepProvider;

  @Override
  public SyncManageBookMarkUseCase get() {
    // The argument order is bookmark, book, my-word, then account, matching create's parameters.
    // Reordering the providers at create would fail only as a ClassCastException on this call.
    return newInstance((BookmarkRepository) repProvider.get(), (BookRepository) bookRepProvider.get(),
        (MyWordRepository) wordRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private SyncManageBookMarkUseCase_Factory(Provider repProvider,
      Provider bookRepProvider, Provider wordRepProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.bookRepProvider = bookRepProvider;
    this.wordRepProvider = wordRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static SyncManageBookMarkUseCase_Factory create(Provider repProvider,
      Provider bookRepProvider, Provider wordRepProvider,
      Provider accountRepProvider) {
    return new SyncManageBookMarkUseCase_Factory(repProvider, bookRepProvider, wordRepProvider, accountRepProvider);
  }

  public static SyncManageBookMarkUseCase newInstance(BookmarkRepository bookmarkRepository,
      BookRepository bookRepository, MyWordRepository myWordRepository,
      AccountRepository accountRepository) {
    return new SyncManageBookMarkUseCase(bookmarkRepository, bookRepository, myWordRepository, accountRepository);
  }
}
