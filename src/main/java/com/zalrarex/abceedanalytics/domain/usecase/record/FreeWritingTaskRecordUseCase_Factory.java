/*
 * Builds a FreeWritingTaskRecordUseCase from a FluxDispatcher, account and record repositories, an
 * OperationLogUseCase and a FreeWritingTaskRecordsStore. create() fixes five providers, and get()
 * reads them in order, casts each and calls newInstance(). The dependency order is positional and
 * shared by all four members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class FreeWritingTaskRecordUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * Feeds the OperationLogUseCase slot. This dependency is another use case, not a repository.
   */
  private final Provider opLogUseCaseProvider;

  /**
   * Feeds the FreeWritingTaskRecordsStore slot, last in every list.
   */
  private final Provider fwTaskRecordsStoreProvider;

  /**
   * All parameters share the type Provider, so a swap compiles and fails only at the casts in get().
   * Keep the order in step with create().
   */
  private FreeWritingTaskRecordUseCase_Factory(Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider recordRepProvider, Provider opLogUseCaseProvider,
      Provider fwTaskRecordsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.fwTaskRecordsStoreProvider = fwTaskRecordsStoreProvider;
  }

  @Override
  public FreeWritingTaskRecordUseCase get() {
    // Reads the five providers left to right on every call. The first wrong-typed value stops
    // construction with a ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (FreeWritingTaskRecordsStore) fwTaskRecordsStoreProvider.get());
  }

  public static FreeWritingTaskRecordUseCase_Factory create(
      Provider dispatcherProvider, Provider accountRepProvider,
      Provider recordRepProvider,
      Provider opLogUseCaseProvider,
      Provider fwTaskRecordsStoreProvider) {
    return new FreeWritingTaskRecordUseCase_Factory(dispatcherProvider, accountRepProvider, recordRepProvider, opLogUseCaseProvider, fwTaskRecordsStoreProvider);
  }

  /**
   * Typed entry point without providers. The parameter repository is the AccountRepository and
   * oluc is the OperationLogUseCase, in that constructor order.
   */
  public static FreeWritingTaskRecordUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository repository, RecordRepository recordRepository, OperationLogUseCase oluc,
      FreeWritingTaskRecordsStore store) {
    return new FreeWritingTaskRecordUseCase(dispatcher, repository, recordRepository, oluc, store);
  }
}
