package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import f8.a_2;

/**
 * Builds an IssueReportUseCaseImpl. Here the dispatcher comes first and the store second, unlike
 * the history factory, which takes the dispatcher last.
 */
public final class IssueReportUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;
  private final f_2 storeProvider;
  private final f_2 disposablesProvider;
  private final f_2 accountRepProvider;
  private final f_2 recordRepProvider;

  private IssueReportUseCaseImpl_Factory(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public IssueReportUseCaseImpl get() {
    // Runs all five get() calls in this order and returns a new instance per call. Any cast,
    // including the one to a_2, throws ClassCastException if a field holds the wrong dependency.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (IssueReportStore) storeProvider.get(), (a_2) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Order is dispatcher, store, disposables, account, record. All share type f_2, so a swap
   * compiles and fails only in get().
   */
  public static IssueReportUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new IssueReportUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  public static IssueReportUseCaseImpl newInstance(FluxDispatcher dispatcher,
      IssueReportStore store, a_2 disposables, AccountRepository accountRep,
      RecordRepository recordRep) {
    return new IssueReportUseCaseImpl(dispatcher, store, disposables, accountRep, recordRep);
  }
}
