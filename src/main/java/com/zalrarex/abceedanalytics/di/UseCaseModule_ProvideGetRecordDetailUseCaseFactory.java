package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase;

/**
 * Builds a GetRecordDetailUseCase from the module and a record repository provider. Nothing is
 * cached here, so every get() call runs the module method again.
 */
public final class UseCaseModule_ProvideGetRecordDetailUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideGetRecordDetailUseCaseFactory(UseCaseModule module,
      f_2 recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailUseCase get() {
    return provideGetRecordDetailUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGetRecordDetailUseCaseFactory create(UseCaseModule module,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideGetRecordDetailUseCaseFactory(module, recordRepProvider);
  }

  /**
   * Static so a caller that already holds a RecordRepository can skip the provider. The cast
   * throws ClassCastException if e_2.d returns any other type.
   */
  public static GetRecordDetailUseCase provideGetRecordDetailUseCase(UseCaseModule instance,
      RecordRepository recordRep) {
    return (GetRecordDetailUseCase) e_2.d(instance.provideGetRecordDetailUseCase(recordRep));
  }
}
