package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase;

/**
 * Produces a GetTaskDetailUseCase. Despite the generic name, repProvider must yield an
 * AccountRepository, or the cast in get() fails at run time.
 */
public final class UseCaseModule_ProvideGetTaskDetailUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideGetTaskDetailUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskDetailUseCase get() {
    return provideGetTaskDetailUseCase(module, (AccountRepository) repProvider.get());
  }

  /**
   * This is the only way to build an instance, since the constructor is private.
   */
  public static UseCaseModule_ProvideGetTaskDetailUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideGetTaskDetailUseCaseFactory(module, repProvider);
  }

  public static GetTaskDetailUseCase provideGetTaskDetailUseCase(UseCaseModule instance,
      AccountRepository rep) {
    return (GetTaskDetailUseCase) e_2.d(instance.provideGetTaskDetailUseCase(rep));
  }
}
