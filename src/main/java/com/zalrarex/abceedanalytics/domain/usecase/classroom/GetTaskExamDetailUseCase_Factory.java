/*
 * Creates GetTaskExamDetailUseCase for Dagger. Its sole dependency is a BookRepository, not an
 * account repository, and it is held as a provider.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetTaskExamDetailUseCase_Factory implements Factory<GetTaskExamDetailUseCase> {
  private final Provider<BookRepository> repProvider;

  private GetTaskExamDetailUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskExamDetailUseCase get() {
    // Resolves the BookRepository at this point and returns a newly built use case.
    return newInstance(repProvider.get());
  }

  public static GetTaskExamDetailUseCase_Factory create(Provider<BookRepository> repProvider) {
    return new GetTaskExamDetailUseCase_Factory(repProvider);
  }

  public static GetTaskExamDetailUseCase newInstance(BookRepository rep) {
    return new GetTaskExamDetailUseCase(rep);
  }
}
