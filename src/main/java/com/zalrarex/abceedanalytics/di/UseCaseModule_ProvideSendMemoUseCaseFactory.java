/*
 * Supplies a SendMemoUseCase from a RecordRepository and an AccountRepository. get pulls both from
 * stored providers and passes them, record first, to the static provide method. That method
 * forwards them to UseCaseModule.provideSendMemoUseCase and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase;

public final class UseCaseModule_ProvideSendMemoUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Despite its generic name, this provider must yield a RecordRepository, as the cast in get
   * shows.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSendMemoUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendMemoUseCase get() {
    // The record provider is read before the account provider, and both are read anew on each
    // call.
    return provideSendMemoUseCase(module, (RecordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both parameters are Provider, so the record-then-account order is not checked by the compiler.
   */
  public static UseCaseModule_ProvideSendMemoUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideSendMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SendMemoUseCase provideSendMemoUseCase(UseCaseModule instance,
      RecordRepository rep, AccountRepository accountRep) {
    // Returns the module's instance unchanged when it is non-null and throws NullPointerException
    // otherwise.
    return (SendMemoUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendMemoUseCase(rep, accountRep));
  }
}
