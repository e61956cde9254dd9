package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase;

/**
 * No built instance is kept, so every get() fetches both repositories and asks the module for its
 * result again.
 */
public final class UseCaseModule_ProvideSendAllDataUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideSendAllDataUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAllDataUseCase get() {
    // If a provider yields anything other than the expected repository type, the cast here throws
    // ClassCastException.
    return provideSendAllDataUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both arguments are f_2, so the compiler cannot check their order. It must match the
   * constructor: account first, then record.
   */
  public static UseCaseModule_ProvideSendAllDataUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendAllDataUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendAllDataUseCase provideSendAllDataUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    return (SendAllDataUseCase) e_2.d(instance.provideSendAllDataUseCase(accountRep, recordRep));
  }
}
