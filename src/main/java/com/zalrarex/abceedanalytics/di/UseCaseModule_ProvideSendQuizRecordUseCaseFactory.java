package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendQuizRecordUseCase;

/**
 * Each get() reads the account provider, then the record provider, and calls the module again. No
 * instance is cached.
 */
public final class UseCaseModule_ProvideSendQuizRecordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideSendQuizRecordUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendQuizRecordUseCase get() {
    return provideSendQuizRecordUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers are f_2, so their order is unchecked at compile time. It must be account first,
   * then record.
   */
  public static UseCaseModule_ProvideSendQuizRecordUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendQuizRecordUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendQuizRecordUseCase provideSendQuizRecordUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // Usable without a factory. A null instance throws NullPointerException.
    return (SendQuizRecordUseCase) e_2.d(instance.provideSendQuizRecordUseCase(accountRep, recordRep));
  }
}
