package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskExamDetailUseCase;

/**
 * Produces a GetTaskExamDetailUseCase. repProvider must yield a BookRepository, or the cast in
 * get() throws ClassCastException.
 */
public final class UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskExamDetailUseCase get() {
    return provideGetTaskExamDetailUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideGetTaskExamDetailUseCaseFactory(module, repProvider);
  }

  /**
   * Usable without a factory instance. The module is passed in, so the same provide method serves
   * both this path and get().
   */
  public static GetTaskExamDetailUseCase provideGetTaskExamDetailUseCase(UseCaseModule instance,
      BookRepository rep) {
    return (GetTaskExamDetailUseCase) e_2.d(instance.provideGetTaskExamDetailUseCase(rep));
  }
}
