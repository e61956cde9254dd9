/*
 * Builds GetTaskExamDetailUseCase from a BookRepository. get() reads repProvider, casts the value,
 * and delegates to the static provideGetTaskExamDetailUseCase, which calls the module and checks
 * the result for null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskExamDetailUseCase;

public final class UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Expected to yield a BookRepository, and any other type fails the cast in get().
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskExamDetailUseCase get() {
    return provideGetTaskExamDetailUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory(module, repProvider);
  }

  public static GetTaskExamDetailUseCase provideGetTaskExamDetailUseCase(UseCaseModule instance,
      BookRepository rep) {
    // A null return from the module method becomes a NullPointerException here.
    return (GetTaskExamDetailUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetTaskExamDetailUseCase(rep));
  }
}
