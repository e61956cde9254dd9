/*
 * Supplies GetBookDetailUseCase objects to Dagger: each get resolves the stored BookRepository
 * provider and builds a new use case from it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBookDetailUseCase_Factory implements Factory<GetBookDetailUseCase> {
  private final Provider<BookRepository> repProvider;

  private GetBookDetailUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetBookDetailUseCase get() {
    return newInstance(repProvider.get());
  }

  public static GetBookDetailUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new GetBookDetailUseCase_Factory(repProvider);
  }

  /**
   * Builds the use case straight from a repository with no provider involved, and get delegates
   * here.
   */
  public static GetBookDetailUseCase newInstance(BookRepository rep) {
    return new GetBookDetailUseCase(rep);
  }
}
