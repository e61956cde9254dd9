package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetTaskRecordUseCase;

/**
 * Produces a GetTaskRecordUseCase from a RecordRepository provider. Each get() call queries the
 * provider and calls the module again, and nothing is cached here.
 */
public final class UseCaseModule_ProvideGetTaskRecordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideGetTaskRecordUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskRecordUseCase get() {
    return provideGetTaskRecordUseCase(module, (RecordRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskRecordUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideGetTaskRecordUseCaseFactory(module, repProvider);
  }

  /**
   * Shares the module call with get(), so wiring changes belong in one place.
   */
  public static GetTaskRecordUseCase provideGetTaskRecordUseCase(UseCaseModule instance,
      RecordRepository rep) {
    return (GetTaskRecordUseCase) e_2.d(instance.provideGetTaskRecordUseCase(rep));
  }
}
