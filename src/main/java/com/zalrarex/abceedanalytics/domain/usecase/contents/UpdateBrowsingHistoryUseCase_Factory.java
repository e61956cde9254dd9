/*
 * Supplies UpdateBrowsingHistoryUseCase instances for the dagger.internal.Factory contract from
 * one BookRepository provider.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class UpdateBrowsingHistoryUseCase_Factory implements Factory<UpdateBrowsingHistoryUseCase> {
  private final Provider<BookRepository> repProvider;

  @Override
  public UpdateBrowsingHistoryUseCase get() {
    // Each get() resolves the repository anew and builds a separate use case through newInstance.
    return newInstance(repProvider.get());
  }

  private UpdateBrowsingHistoryUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  /**
   * Stores the provider without resolving it. The constructor is private, so this is the only way
   * to create the factory.
   */
  public static UpdateBrowsingHistoryUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new UpdateBrowsingHistoryUseCase_Factory(repProvider);
  }

  public static UpdateBrowsingHistoryUseCase newInstance(BookRepository repository) {
    return new UpdateBrowsingHistoryUseCase(repository);
  }
}
