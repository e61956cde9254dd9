package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase;

/**
 * Factory for UpdateQuizRecordUseCase. It keeps the module and a record repository provider, and
 * builds nothing until get() is called.
 */
public final class UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory(UseCaseModule module,
      f_2 recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public UpdateQuizRecordUseCase get() {
    // The RecordRepository is fetched on each call. A provider that yields another type fails here
    // with ClassCastException.
    return provideUpdateQuizRecordUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory create(UseCaseModule module,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory(module, recordRepProvider);
  }

  public static UpdateQuizRecordUseCase provideUpdateQuizRecordUseCase(UseCaseModule instance,
      RecordRepository recordRep) {
    return (UpdateQuizRecordUseCase) e_2.d(instance.provideUpdateQuizRecordUseCase(recordRep));
  }
}
