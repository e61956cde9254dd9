/*
 * Supplies a SendAllDataUseCase by fetching an AccountRepository and a RecordRepository from two
 * providers and handing them to UseCaseModule.provideSendAllDataUseCase. create is the only way to
 * build the factory, because the constructor is private. Each get call runs the static provide
 * method, which calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase;

public final class UseCaseModule_ProvideSendAllDataUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Untyped provider that must yield an AccountRepository, or the cast in get fails.
   */
  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  private UseCaseModule_ProvideSendAllDataUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendAllDataUseCase get() {
    // No instance is cached here, so every call reaches the module method again with freshly
    // fetched repositories, account before record.
    return provideSendAllDataUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both arguments are Provider, so the compiler cannot check their order. It must match the
   * constructor: account first, then record.
   */
  public static UseCaseModule_ProvideSendAllDataUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendAllDataUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendAllDataUseCase provideSendAllDataUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // A null from the module surfaces here as a NullPointerException instead of being handed to
    // callers.
    return (SendAllDataUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendAllDataUseCase(accountRep, recordRep));
  }
}
