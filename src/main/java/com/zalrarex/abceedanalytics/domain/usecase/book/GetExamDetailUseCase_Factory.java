/*
 * Supplies GetExamDetailUseCase objects to Dagger: each get resolves the stored BookRepository
 * provider and builds a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetExamDetailUseCase_Factory implements Factory<GetExamDetailUseCase> {
  private final Provider<BookRepository> repProvider;

  private GetExamDetailUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetExamDetailUseCase get() {
    return newInstance(repProvider.get());
  }

  public static GetExamDetailUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new GetExamDetailUseCase_Factory(repProvider);
  }

  /**
   * Can be called directly with a repository, bypassing providers entirely.
   */
  public static GetExamDetailUseCase newInstance(BookRepository rep) {
    return new GetExamDetailUseCase(rep);
  }
}
