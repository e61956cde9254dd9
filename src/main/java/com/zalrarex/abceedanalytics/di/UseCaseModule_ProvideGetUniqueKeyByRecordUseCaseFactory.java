package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;

/**
 * Produces a GetUniqueKeyByRecordUseCase from a record repository provider. Each get() builds anew
 * through the module, so any reuse depends on the module method, not this class.
 */
public final class UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory(UseCaseModule module,
      f_2 recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetUniqueKeyByRecordUseCase get() {
    return provideGetUniqueKeyByRecordUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory create(
      UseCaseModule module, f_2 recordRepProvider) {
    return new UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory(module, recordRepProvider);
  }

  /**
   * The result of e_2.d is cast, and any other type throws ClassCastException.
   */
  public static GetUniqueKeyByRecordUseCase provideGetUniqueKeyByRecordUseCase(
      UseCaseModule instance, RecordRepository recordRep) {
    return (GetUniqueKeyByRecordUseCase) e_2.d(instance.provideGetUniqueKeyByRecordUseCase(recordRep));
  }
}
