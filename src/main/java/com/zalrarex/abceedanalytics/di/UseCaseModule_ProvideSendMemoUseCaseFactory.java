package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase;

/**
 * Unlike the action-log factories, this one takes the record repository first and the account
 * repository second.
 */
public final class UseCaseModule_ProvideSendMemoUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSendMemoUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendMemoUseCase get() {
    // Reads repProvider, then accountRepProvider. A mismatched type throws ClassCastException.
    return provideSendMemoUseCase(module, (RecordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both parameters are f_2, so the record-then-account order is not checked by the compiler.
   */
  public static UseCaseModule_ProvideSendMemoUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSendMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SendMemoUseCase provideSendMemoUseCase(UseCaseModule instance,
      RecordRepository rep, AccountRepository accountRep) {
    return (SendMemoUseCase) e_2.d(instance.provideSendMemoUseCase(rep, accountRep));
  }
}
