/*
 * Supplies a SendLogUseCase from an AccountRepository and a RecordRepository obtained through two
 * providers. get fetches both repositories and delegates to the static provide method, which calls
 * UseCaseModule.provideSendLogUseCase and checks the result for null. The fields are final and set
 * once, in the private constructor.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;

public final class UseCaseModule_ProvideSendLogUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider whose value get casts to AccountRepository.
   */
  private final Provider accountRepProvider;

  /**
   * Raw Provider whose value get casts to RecordRepository.
   */
  private final Provider recordRepProvider;

  private UseCaseModule_ProvideSendLogUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendLogUseCase get() {
    // Both providers are consulted again on every call, account first, so this factory never
    // reuses an earlier use case itself.
    return provideSendLogUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are Provider, so the order must be kept to match the constructor.
   */
  public static UseCaseModule_ProvideSendLogUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendLogUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendLogUseCase provideSendLogUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // A null from the module becomes a NullPointerException here.
    return (SendLogUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendLogUseCase(accountRep, recordRep));
  }
}
