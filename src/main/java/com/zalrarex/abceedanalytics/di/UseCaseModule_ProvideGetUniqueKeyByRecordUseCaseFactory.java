/*
 * Creates GetUniqueKeyByRecordUseCase from a RecordRepository. The factory holds the module and a
 * repository provider, get() resolves the provider on each call, and the static
 * provideGetUniqueKeyByRecordUseCase forwards to the module and rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;

public final class UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This is a raw Provider, and get() casts its output to RecordRepository, throwing
   * ClassCastException on any other type.
   */
  private final Provider recordRepProvider;

  private UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory(UseCaseModule module,
      Provider recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetUniqueKeyByRecordUseCase get() {
    return provideGetUniqueKeyByRecordUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory create(
      UseCaseModule module, Provider recordRepProvider) {
    return new UseCaseModule_ProvideGetUniqueKeyByRecordUseCaseFactory(module, recordRepProvider);
  }

  /**
   * The result of Preconditions.checkNotNullFromProvides is cast, and any other type throws ClassCastException.
   */
  public static GetUniqueKeyByRecordUseCase provideGetUniqueKeyByRecordUseCase(
      UseCaseModule instance, RecordRepository recordRep) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // never receive null.
    return (GetUniqueKeyByRecordUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetUniqueKeyByRecordUseCase(recordRep));
  }
}
