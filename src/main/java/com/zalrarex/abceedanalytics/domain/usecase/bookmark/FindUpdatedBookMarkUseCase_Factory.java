package com.zalrarex.abceedanalytics.domain.usecase.bookmark;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;

/**
 * Builds FindUpdatedBookMarkUseCase, creating a new one per get().
 */
public final class FindUpdatedBookMarkUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public FindUpdatedBookMarkUseCase get() {
    return newInstance((BookmarkRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private FindUpdatedBookMarkUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The bookmark repository provider goes first and the account provider second. A swap compiles
   * and fails at the cast in get().
   */
  public static FindUpdatedBookMarkUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new FindUpdatedBookMarkUseCase_Factory(repProvider, accountRepProvider);
  }

  public static FindUpdatedBookMarkUseCase newInstance(BookmarkRepository bookmarkRepository,
      AccountRepository accountRepository) {
    return new FindUpdatedBookMarkUseCase(bookmarkRepository, accountRepository);
  }
}
