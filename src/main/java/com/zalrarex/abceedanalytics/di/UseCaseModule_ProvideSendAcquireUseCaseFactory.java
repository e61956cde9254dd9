package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;

/**
 * Takes the account repository first and the record repository second. This is the same pair
 * ReSubmitTaskRecordUseCase uses, but with descriptive provider names.
 */
public final class UseCaseModule_ProvideSendAcquireUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  /**
   * Order is account then record. A swapped pair compiles but throws ClassCastException when get()
   * runs.
   */
  private UseCaseModule_ProvideSendAcquireUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAcquireUseCase get() {
    return provideSendAcquireUseCase(module, (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideSendAcquireUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendAcquireUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  /**
   * Static so callers holding both repositories can build the use case without providers.
   */
  public static SendAcquireUseCase provideSendAcquireUseCase(UseCaseModule module,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    return (SendAcquireUseCase) e_2.d(module.provideSendAcquireUseCase(accountRepository, recordRepository));
  }
}
