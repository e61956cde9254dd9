package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;

/**
 * Every get() reads both providers again, account first and record second, and asks the module for
 * a new result.
 */
public final class UseCaseModule_ProvideSendLogUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideSendLogUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendLogUseCase get() {
    // A provider yielding the wrong repository type makes the cast throw ClassCastException.
    return provideSendLogUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are f_2, so the order must be kept to match the constructor.
   */
  public static UseCaseModule_ProvideSendLogUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendLogUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendLogUseCase provideSendLogUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    return (SendLogUseCase) e_2.d(instance.provideSendLogUseCase(accountRep, recordRep));
  }
}
