package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskUpdatedStatusUseCase;

/**
 * Produces a GetTaskUpdatedStatusUseCase. repProvider must yield an AccountRepository, so swapping
 * in a book or record provider fails the cast in get() at run time.
 */
public final class UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskUpdatedStatusUseCase get() {
    return provideGetTaskUpdatedStatusUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory(module, repProvider);
  }

  /**
   * Static entry used by get(). Callers that already hold a repository can skip the provider.
   */
  public static GetTaskUpdatedStatusUseCase provideGetTaskUpdatedStatusUseCase(UseCaseModule instance,
      AccountRepository rep) {
    return (GetTaskUpdatedStatusUseCase) e_2.d(instance.provideGetTaskUpdatedStatusUseCase(rep));
  }
}
