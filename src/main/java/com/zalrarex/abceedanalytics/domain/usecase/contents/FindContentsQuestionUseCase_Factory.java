/*
 * Supplies FindContentsQuestionUseCase instances for the dagger.internal.Factory contract, using a
 * single BookRepository provider.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class FindContentsQuestionUseCase_Factory implements Factory<FindContentsQuestionUseCase> {
  private final Provider<BookRepository> repProvider;

  @Override
  public FindContentsQuestionUseCase get() {
    // The repository is fetched from the provider on each get(), not when the factory is created,
    // and passed straight to newInstance.
    return newInstance(repProvider.get());
  }

  private FindContentsQuestionUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  public static FindContentsQuestionUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new FindContentsQuestionUseCase_Factory(repProvider);
  }

  /**
   * Static, so a use case can be built from an existing repository without any provider.
   */
  public static FindContentsQuestionUseCase newInstance(BookRepository repository) {
    return new FindContentsQuestionUseCase(repository);
  }
}
