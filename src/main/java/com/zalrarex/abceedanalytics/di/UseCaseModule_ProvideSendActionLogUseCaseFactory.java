/*
 * Supplies a SendActionLogUseCase by taking an AccountRepository and a RecordRepository from two
 * providers and passing them to UseCaseModule.provideSendActionLogUseCase. Callers build the
 * factory with create and then call get whenever they need the use case. The static provide method
 * makes the module call and the null check, so it can also be used without a factory instance.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;

public final class UseCaseModule_ProvideSendActionLogUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider, so its get returns Object; get casts that value to AccountRepository.
   */
  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  private UseCaseModule_ProvideSendActionLogUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendActionLogUseCase get() {
    // Each call asks both providers again. The account provider is asked first because Java
    // evaluates arguments left to right, and no result is kept between calls.
    return provideSendActionLogUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers share type Provider, so swapping them still compiles and only fails with
   * ClassCastException in get().
   */
  public static UseCaseModule_ProvideSendActionLogUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendActionLogUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendActionLogUseCase provideSendActionLogUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a successful call always returns a non-null use case.
    return (SendActionLogUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendActionLogUseCase(accountRep, recordRep));
  }
}
