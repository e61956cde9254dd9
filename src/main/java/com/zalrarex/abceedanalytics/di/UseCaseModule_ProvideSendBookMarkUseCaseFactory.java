package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase;

/**
 * Each get() reads the account provider, then the record provider, and calls the module again.
 * Nothing is held between calls.
 */
public final class UseCaseModule_ProvideSendBookMarkUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideSendBookMarkUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendBookMarkUseCase get() {
    return provideSendBookMarkUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers are f_2, so passing them the wrong way round compiles and fails only at the
   * casts in get().
   */
  public static UseCaseModule_ProvideSendBookMarkUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendBookMarkUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendBookMarkUseCase provideSendBookMarkUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // Works without a factory instance. A null instance throws NullPointerException.
    return (SendBookMarkUseCase) e_2.d(instance.provideSendBookMarkUseCase(accountRep, recordRep));
  }
}
