/*
 * Creates UpdateQuizRecordUseCase instances for Dagger. get() fetches a RecordRepository from the
 * stored provider, and the static provide method builds the use case through the module with a
 * null check.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase;

public final class UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Untyped, and cast to RecordRepository in get(), where a wrong type throws ClassCastException.
   */
  private final Provider recordRepProvider;

  private UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory(UseCaseModule module,
      Provider recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public UpdateQuizRecordUseCase get() {
    return provideUpdateQuizRecordUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory create(UseCaseModule module,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideUpdateQuizRecordUseCaseFactory(module, recordRepProvider);
  }

  /**
   * Can be called directly, bypassing the factory. A null module result throws
   * NullPointerException.
   */
  public static UpdateQuizRecordUseCase provideUpdateQuizRecordUseCase(UseCaseModule instance,
      RecordRepository recordRep) {
    return (UpdateQuizRecordUseCase) Preconditions.checkNotNullFromProvides(instance.provideUpdateQuizRecordUseCase(recordRep));
  }
}
