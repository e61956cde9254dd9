/*
 * Supplies GetContentFromUrlUseCase instances for the dagger.internal.Factory contract from one
 * BookRepository provider, building a new use case on each get().
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentFromUrlUseCase_Factory implements Factory<GetContentFromUrlUseCase> {
  private final Provider<BookRepository> repProvider;

  @Override
  public GetContentFromUrlUseCase get() {
    // Resolving the repository here rather than in the constructor defers it until a use case is
    // requested.
    return newInstance(repProvider.get());
  }

  private GetContentFromUrlUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  /**
   * This is the only way to obtain the factory, since its constructor is private.
   */
  public static GetContentFromUrlUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new GetContentFromUrlUseCase_Factory(repProvider);
  }

  public static GetContentFromUrlUseCase newInstance(BookRepository repository) {
    return new GetContentFromUrlUseCase(repository);
  }
}
