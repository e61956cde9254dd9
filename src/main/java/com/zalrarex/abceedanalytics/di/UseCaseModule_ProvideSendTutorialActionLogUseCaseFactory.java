/*
 * Supplies a SendTutorialActionLogUseCase from an AccountRepository and a RecordRepository taken
 * from two providers. get performs the lookups and delegates to the static provide method, which
 * calls UseCaseModule.provideSendTutorialActionLogUseCase and checks for null. The structure
 * matches the other account-and-record factories, including the account-then-record parameter
 * order.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

public final class UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider expected to yield an AccountRepository for the cast in get.
   */
  private final Provider accountRepProvider;

  /**
   * Raw Provider expected to yield a RecordRepository for the cast in get.
   */
  private final Provider recordRepProvider;

  private UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendTutorialActionLogUseCase get() {
    // The account provider is read first and the record provider second, both anew on each call,
    // so this class holds no use case between calls.
    return provideSendTutorialActionLogUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers share type Provider, so passing them swapped still compiles and throws
   * ClassCastException only when get() runs.
   */
  public static UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory create(
      UseCaseModule module, Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendTutorialActionLogUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendTutorialActionLogUseCase provideSendTutorialActionLogUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // checkNotNullFromProvides passes a non-null module result straight through and throws
    // NullPointerException on null.
    return (SendTutorialActionLogUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendTutorialActionLogUseCase(accountRep, recordRep));
  }
}
