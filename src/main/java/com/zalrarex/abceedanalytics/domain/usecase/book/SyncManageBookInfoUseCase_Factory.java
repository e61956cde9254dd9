/*
 * Supplies SyncManageBookInfoUseCase objects to Dagger: each get resolves the stored
 * BookRepository provider and builds a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SyncManageBookInfoUseCase_Factory implements Factory<SyncManageBookInfoUseCase> {
  private final Provider<BookRepository> repProvider;

  private SyncManageBookInfoUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncManageBookInfoUseCase get() {
    return newInstance(repProvider.get());
  }

  public static SyncManageBookInfoUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new SyncManageBookInfoUseCase_Factory(repProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through any provider.
   */
  public static SyncManageBookInfoUseCase newInstance(BookRepository rep) {
    return new SyncManageBookInfoUseCase(rep);
  }
}
