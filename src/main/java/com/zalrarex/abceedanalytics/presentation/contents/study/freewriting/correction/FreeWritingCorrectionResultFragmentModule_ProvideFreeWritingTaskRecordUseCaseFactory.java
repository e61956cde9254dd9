/*
 * Supplies a FreeWritingTaskRecordUseCase through a module method. get takes five inputs from
 * their providers: a dispatcher, account and record repositories, an operation-log use case and a
 * task-records store. It passes them, with the held module instance, to the module's provide
 * method. Its product has the type that the presenter module factory in this package takes as its
 * fourth input.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore;

public final class FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordUseCaseFactory implements Factory<FreeWritingTaskRecordUseCase> {
  private final FreeWritingCorrectionResultFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private final Provider<FreeWritingTaskRecordsStore> fwTaskRecordsStoreProvider;

  /**
   * The module is kept as a plain reference, so every get call invokes the same module instance.
   */
  private FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordUseCaseFactory(
      FreeWritingCorrectionResultFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<FreeWritingTaskRecordsStore> fwTaskRecordsStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.fwTaskRecordsStoreProvider = fwTaskRecordsStoreProvider;
  }

  @Override
  public FreeWritingTaskRecordUseCase get() {
    // Providers are read left to right, in the order of the module method's parameters. If one
    // throws, the later providers are not read and no use case is built.
    return provideFreeWritingTaskRecordUseCase(module, dispatcherProvider.get(), accountRepProvider.get(), recordRepProvider.get(), opLogUseCaseProvider.get(), fwTaskRecordsStoreProvider.get());
  }

  public static FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordUseCaseFactory create(
      FreeWritingCorrectionResultFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<FreeWritingTaskRecordsStore> fwTaskRecordsStoreProvider) {
    return new FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordUseCaseFactory(module, dispatcherProvider, accountRepProvider, recordRepProvider, opLogUseCaseProvider, fwTaskRecordsStoreProvider);
  }

  /**
   * This factory caches nothing, so the module method runs on each call. Whether a fresh or a
   * reused use case comes back is up to the module.
   */
  public static FreeWritingTaskRecordUseCase provideFreeWritingTaskRecordUseCase(
      FreeWritingCorrectionResultFragmentModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRep, RecordRepository recordRep, OperationLogUseCase oluc,
      FreeWritingTaskRecordsStore fwTaskRecordsStore) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // whoever consumes the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeWritingTaskRecordUseCase(dispatcher, accountRep, recordRep, oluc, fwTaskRecordsStore));
  }
}
