/*
 * Builds FindUpdatedBookMarkUseCase objects for Dagger from the bookmark and account repository
 * providers. create stores them, and each get call resolves both afresh and passes them to
 * newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;

public final class FindUpdatedBookMarkUseCase_Factory implements Factory {
  /**
   * Supplies the BookmarkRepository, which is the first constructor argument.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public FindUpdatedBookMarkUseCase get() {
    return newInstance((BookmarkRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private FindUpdatedBookMarkUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static FindUpdatedBookMarkUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new FindUpdatedBookMarkUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Builds the use case directly from given repositories, skipping the providers; the argument
   * order must match the constructor.
   */
  public static FindUpdatedBookMarkUseCase newInstance(BookmarkRepository bookmarkRepository,
      AccountRepository accountRepository) {
    return new FindUpdatedBookMarkUseCase(bookmarkRepository, accountRepository);
  }
}
