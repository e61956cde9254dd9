/*
 * Supplies a SendQuizRecordUseCase by obtaining an AccountRepository and a RecordRepository from
 * two providers and passing them to UseCaseModule.provideSendQuizRecordUseCase. The module and
 * providers are captured once through create. Every get call repeats the lookups and the module
 * call, and the static provide method enforces a non-null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendQuizRecordUseCase;

public final class UseCaseModule_ProvideSendQuizRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider; get casts its value to AccountRepository.
   */
  private final Provider accountRepProvider;

  /**
   * Raw Provider; get casts its value to RecordRepository.
   */
  private final Provider recordRepProvider;

  private UseCaseModule_ProvideSendQuizRecordUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendQuizRecordUseCase get() {
    // Reads the account provider, then the record provider, each time. No use case is kept between
    // calls.
    return provideSendQuizRecordUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers are Provider, so their order is unchecked at compile time. It must be account first,
   * then record.
   */
  public static UseCaseModule_ProvideSendQuizRecordUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendQuizRecordUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendQuizRecordUseCase provideSendQuizRecordUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // Also callable without a factory instance, since it is static. A null from the module throws
    // NullPointerException.
    return (SendQuizRecordUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendQuizRecordUseCase(accountRep, recordRep));
  }
}
