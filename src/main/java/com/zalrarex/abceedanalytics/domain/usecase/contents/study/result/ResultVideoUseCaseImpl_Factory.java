/*
 * Produces a ResultVideoUseCaseImpl from a dispatcher, a store and three repositories. create()
 * keeps the providers, and get() takes one value from each, casts it and calls newInstance(),
 * which simply invokes the constructor. Callers with ready values may call newInstance()
 * themselves.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds ResultVideoUseCaseImpl from five Provider fields. Each get() returns a new instance.
 */
public final class ResultVideoUseCaseImpl_Factory implements Factory {
  /**
   * Raw Provider fields return Object from get(), so the expected type of each is set only by its
   * cast in get().
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider acquireStatusRepProvider;

  /**
   * Every parameter has the type Provider, so a swapped pair still compiles. The mistake shows up only
   * as ClassCastException from the casts in get().
   */
  private ResultVideoUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider acquireStatusRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public ResultVideoUseCaseImpl get() {
    // Providers are asked left to right, once each per call. If one throws or a cast fails, the
    // rest are skipped and no instance is returned.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (ResultVideoStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AcquireStatusRepository) acquireStatusRepProvider.get());
  }

  /**
   * Stores the providers without null checks, so a null one surfaces as NullPointerException on
   * the first get().
   */
  public static ResultVideoUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider acquireStatusRepProvider) {
    return new ResultVideoUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, acquireStatusRepProvider);
  }

  public static ResultVideoUseCaseImpl newInstance(FluxDispatcher dispatcher,
      ResultVideoStore store, AccountRepository accountRepository, BookRepository bookRepository,
      AcquireStatusRepository acquireStatusRepository) {
    // Passes the five values on in order, unchanged.
    return new ResultVideoUseCaseImpl(dispatcher, store, accountRepository, bookRepository, acquireStatusRepository);
  }
}
