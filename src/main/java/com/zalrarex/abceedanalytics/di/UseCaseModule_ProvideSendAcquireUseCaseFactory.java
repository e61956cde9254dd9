/*
 * Supplies a SendAcquireUseCase from an AccountRepository and a RecordRepository, which are passed
 * to UseCaseModule.provideSendAcquireUseCase. get reads both providers on every call, so the
 * factory itself holds no instance between calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;

public final class UseCaseModule_ProvideSendAcquireUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * The constructor only stores the module and the providers, and no dependency is resolved until
   * get runs. It is private, so instances come from create.
   */
  private UseCaseModule_ProvideSendAcquireUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAcquireUseCase get() {
    // The account repository is read before the record repository, and a provider of the wrong
    // type fails the cast.
    return provideSendAcquireUseCase(module, (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideSendAcquireUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendAcquireUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendAcquireUseCase provideSendAcquireUseCase(UseCaseModule module,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    // A null from the module throws NullPointerException here.
    return (SendAcquireUseCase) Preconditions.checkNotNullFromProvides(module.provideSendAcquireUseCase(accountRepository, recordRepository));
  }
}
