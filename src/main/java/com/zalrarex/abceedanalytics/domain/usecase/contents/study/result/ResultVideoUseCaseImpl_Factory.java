package com.zalrarex.abceedanalytics.domain.usecase.contents.study.result;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds ResultVideoUseCaseImpl from five f_2 fields. Each get() returns a new instance.
 */
public final class ResultVideoUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 acquireStatusRepProvider;

  /**
   * Every parameter has the type f_2, so a swapped pair still compiles. The mistake shows up only
   * as ClassCastException from the casts in get().
   */
  private ResultVideoUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider,
      f_2 acquireStatusRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public ResultVideoUseCaseImpl get() {
    // Fields are asked once each, left to right in this order. A wrongly typed value fails at its
    // cast.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ResultVideoStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AcquireStatusRepository) acquireStatusRepProvider.get());
  }

  public static ResultVideoUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 acquireStatusRepProvider) {
    return new ResultVideoUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, acquireStatusRepProvider);
  }

  public static ResultVideoUseCaseImpl newInstance(FluxDispatcher dispatcher,
      ResultVideoStore store, AccountRepository accountRepository, BookRepository bookRepository,
      AcquireStatusRepository acquireStatusRepository) {
    return new ResultVideoUseCaseImpl(dispatcher, store, accountRepository, bookRepository, acquireStatusRepository);
  }
}
