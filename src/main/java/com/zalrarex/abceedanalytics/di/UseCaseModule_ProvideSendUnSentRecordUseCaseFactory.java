/*
 * Supplies a SendUnSentRecordUseCase from an AccountRepository and a RecordRepository. get reads
 * both from stored providers and passes them to the static provide method, which calls
 * UseCaseModule.provideSendUnSentRecordUseCase and rejects null. Account comes first and record
 * second, both in the constructor and in the provide method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase;

public final class UseCaseModule_ProvideSendUnSentRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Despite its generic name, this provider must yield an AccountRepository, as the cast in get
   * shows.
   */
  private final Provider repProvider;

  private final Provider recordRepProvider;

  private UseCaseModule_ProvideSendUnSentRecordUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider recordRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendUnSentRecordUseCase get() {
    // Queries repProvider, then recordRepProvider, on every call, with no caching.
    return provideSendUnSentRecordUseCase(module, (AccountRepository) repProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are Provider, so passing them in the wrong order compiles and fails only in get().
   */
  public static UseCaseModule_ProvideSendUnSentRecordUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendUnSentRecordUseCaseFactory(module, repProvider, recordRepProvider);
  }

  public static SendUnSentRecordUseCase provideSendUnSentRecordUseCase(UseCaseModule instance,
      AccountRepository rep, RecordRepository recordRep) {
    // A null from the module becomes a NullPointerException instead of a null use case.
    return (SendUnSentRecordUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendUnSentRecordUseCase(rep, recordRep));
  }
}
