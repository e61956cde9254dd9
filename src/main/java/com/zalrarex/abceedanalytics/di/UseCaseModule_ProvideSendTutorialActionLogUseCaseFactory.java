package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

/**
 * Every get() reads the account provider, then the record provider, and asks the module again.
 * Nothing is kept between calls.
 */
public final class UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendTutorialActionLogUseCase get() {
    return provideSendTutorialActionLogUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers share type f_2, so passing them swapped still compiles and throws
   * ClassCastException only when get() runs.
   */
  public static UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory create(
      UseCaseModule module, f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendTutorialActionLogUseCase provideSendTutorialActionLogUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // Callable without a factory. A null instance throws NullPointerException.
    return (SendTutorialActionLogUseCase) e_2.d(instance.provideSendTutorialActionLogUseCase(accountRep, recordRep));
  }
}
