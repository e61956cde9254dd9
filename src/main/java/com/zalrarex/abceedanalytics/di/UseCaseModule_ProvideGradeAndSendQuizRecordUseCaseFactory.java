/*
 * Builds GradeAndSendQuizRecordUseCase from an AccountRepository and a RecordRepository. get()
 * takes one value from each provider, casts them, and hands them through the static
 * provideGradeAndSendQuizRecordUseCase to the module, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase;

public final class UseCaseModule_ProvideGradeAndSendQuizRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * Parameter order is account then record, matching the field order and the module method's
   * arguments. Swapping the providers at create would make the casts in get() fail.
   */
  private UseCaseModule_ProvideGradeAndSendQuizRecordUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GradeAndSendQuizRecordUseCase get() {
    // Left-to-right evaluation queries accountRepProvider before recordRepProvider.
    return provideGradeAndSendQuizRecordUseCase(module, (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGradeAndSendQuizRecordUseCaseFactory create(
      UseCaseModule module, Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideGradeAndSendQuizRecordUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static GradeAndSendQuizRecordUseCase provideGradeAndSendQuizRecordUseCase(
      UseCaseModule instance, AccountRepository accountRep, RecordRepository recordRep) {
    // Throws NullPointerException if the module result is null.
    return (GradeAndSendQuizRecordUseCase) Preconditions.checkNotNullFromProvides(instance.provideGradeAndSendQuizRecordUseCase(accountRep, recordRep));
  }
}
