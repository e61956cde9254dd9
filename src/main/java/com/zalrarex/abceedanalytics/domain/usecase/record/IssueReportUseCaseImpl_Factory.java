package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds an IssueReportUseCaseImpl. Here the dispatcher comes first and the store second, unlike
 * the history factory, which takes the dispatcher last.
 */
public final class IssueReportUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;
  private final Provider storeProvider;
  private final Provider disposablesProvider;
  private final Provider accountRepProvider;
  private final Provider recordRepProvider;

  private IssueReportUseCaseImpl_Factory(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public IssueReportUseCaseImpl get() {
    // Runs all five get() calls in this order and returns a new instance per call. Any cast,
    // including the one to CompositeDisposable, throws ClassCastException if a field holds the wrong dependency.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (IssueReportStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * Order is dispatcher, store, disposables, account, record. All share type Provider, so a swap
   * compiles and fails only in get().
   */
  public static IssueReportUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new IssueReportUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  public static IssueReportUseCaseImpl newInstance(FluxDispatcher dispatcher,
      IssueReportStore store, CompositeDisposable disposables, AccountRepository accountRep,
      RecordRepository recordRep) {
    return new IssueReportUseCaseImpl(dispatcher, store, disposables, accountRep, recordRep);
  }
}
