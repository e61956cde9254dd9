package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskAcquireStatusUseCase;

/**
 * Produces a GetTaskAcquireStatusUseCase. repProvider must yield an AcquireStatusRepository, or
 * the cast in get() throws ClassCastException.
 */
public final class UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskAcquireStatusUseCase get() {
    return provideGetTaskAcquireStatusUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory(module, repProvider);
  }

  /**
   * Callable directly when the repository is already at hand. It goes through the same module
   * method as get().
   */
  public static GetTaskAcquireStatusUseCase provideGetTaskAcquireStatusUseCase(UseCaseModule instance,
      AcquireStatusRepository rep) {
    return (GetTaskAcquireStatusUseCase) e_2.d(instance.provideGetTaskAcquireStatusUseCase(rep));
  }
}
