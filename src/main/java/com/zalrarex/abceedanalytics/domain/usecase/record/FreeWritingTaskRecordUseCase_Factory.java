package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Holds five sources for FreeWritingTaskRecordUseCase. One of them supplies another use case,
 * OperationLogUseCase.
 */
public final class FreeWritingTaskRecordUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 opLogUseCaseProvider;

  private final f_2 fwTaskRecordsStoreProvider;

  /**
   * All parameters share the type f_2, so a swap compiles and fails only at the casts in get().
   * Keep the order in step with create().
   */
  private FreeWritingTaskRecordUseCase_Factory(f_2 dispatcherProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider, f_2 opLogUseCaseProvider,
      f_2 fwTaskRecordsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.fwTaskRecordsStoreProvider = fwTaskRecordsStoreProvider;
  }

  @Override
  public FreeWritingTaskRecordUseCase get() {
    // Reads the five fields left to right and builds a new use case on each call. A null passes
    // the cast unchanged.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (FreeWritingTaskRecordsStore) fwTaskRecordsStoreProvider.get());
  }

  public static FreeWritingTaskRecordUseCase_Factory create(
      f_2 dispatcherProvider, f_2 accountRepProvider,
      f_2 recordRepProvider,
      f_2 opLogUseCaseProvider,
      f_2 fwTaskRecordsStoreProvider) {
    return new FreeWritingTaskRecordUseCase_Factory(dispatcherProvider, accountRepProvider, recordRepProvider, opLogUseCaseProvider, fwTaskRecordsStoreProvider);
  }

  /**
   * Builds the use case from resolved dependencies without reading any stored source.
   */
  public static FreeWritingTaskRecordUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository repository, RecordRepository recordRepository, OperationLogUseCase oluc,
      FreeWritingTaskRecordsStore store) {
    return new FreeWritingTaskRecordUseCase(dispatcher, repository, recordRepository, oluc, store);
  }
}
