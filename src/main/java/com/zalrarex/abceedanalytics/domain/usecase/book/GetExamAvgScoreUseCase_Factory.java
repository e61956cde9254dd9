/*
 * Supplies GetExamAvgScoreUseCase objects to Dagger: each get resolves the stored BookRepository
 * provider and builds a new use case from the result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetExamAvgScoreUseCase_Factory implements Factory<GetExamAvgScoreUseCase> {
  private final Provider<BookRepository> repProvider;

  private GetExamAvgScoreUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetExamAvgScoreUseCase get() {
    return newInstance(repProvider.get());
  }

  /**
   * Only stores the provider, so no repository is requested until get is called.
   */
  public static GetExamAvgScoreUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new GetExamAvgScoreUseCase_Factory(repProvider);
  }

  public static GetExamAvgScoreUseCase newInstance(BookRepository rep) {
    return new GetExamAvgScoreUseCase(rep);
  }
}
