package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase;

/**
 * Supplies a DeleteRecordByIdUseCase built by UseCaseModule from a RecordRepository.
 */
public final class UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 recordRepProvider;

  @Override
  public DeleteRecordByIdUseCase get() {
    return provideDeleteRecordByIdUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory(UseCaseModule module,
      f_2 recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  public static UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory create(UseCaseModule module,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory(module, recordRepProvider);
  }

  /**
   * Static, so the module method can be called with a ready RecordRepository and no provider.
   */
  public static DeleteRecordByIdUseCase provideDeleteRecordByIdUseCase(UseCaseModule instance,
      RecordRepository rep) {
    return (DeleteRecordByIdUseCase) e_2.d(instance.provideDeleteRecordByIdUseCase(rep));
  }
}
