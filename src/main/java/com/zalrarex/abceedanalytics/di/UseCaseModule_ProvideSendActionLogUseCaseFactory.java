package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;

/**
 * Nothing is cached here: each get() reads both providers again and calls the module again.
 */
public final class UseCaseModule_ProvideSendActionLogUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideSendActionLogUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendActionLogUseCase get() {
    // The account provider is read before the record provider, because Java evaluates arguments
    // left to right.
    return provideSendActionLogUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers share type f_2, so swapping them still compiles and only fails with
   * ClassCastException in get().
   */
  public static UseCaseModule_ProvideSendActionLogUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendActionLogUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendActionLogUseCase provideSendActionLogUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // Can be called without a factory. A null instance throws NullPointerException.
    return (SendActionLogUseCase) e_2.d(instance.provideSendActionLogUseCase(accountRep, recordRep));
  }
}
