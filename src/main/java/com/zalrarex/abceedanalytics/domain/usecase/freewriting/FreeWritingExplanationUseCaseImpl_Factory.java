/*
 * Supplies FreeWritingExplanationUseCaseImpl to Dagger. create() stores five untyped sources, and
 * get() reads each once, casts it to the matching parameter type and forwards all five to
 * newInstance(), which calls the use case constructor. No state is kept beyond the final fields,
 * so get() can run any number of times.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds a new FreeWritingExplanationUseCaseImpl on each get() from five Provider sources: a
 * dispatcher, the account, book and audio recognition repositories, and a store.
 */
public final class FreeWritingExplanationUseCaseImpl_Factory implements Factory {
  /**
   * This source is read first in get() and cast to FluxDispatcher. The other four fields follow in
   * declaration order.
   */
  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider audioRecognitionRepProvider;

  private final Provider storeProvider;

  /**
   * Every caller must keep the order dispatcher, account, book, audio recognition, store. All five
   * parameters share the type Provider, so a swap still compiles.
   */
  private FreeWritingExplanationUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Arguments are evaluated left to right. If one source throws or fails its cast, the sources
   * after it are not read and no use case is built.
   */
  @Override
  public FreeWritingExplanationUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FreeWritingExplanationStore) storeProvider.get());
  }

  /**
   * Passes the sources on unchecked, so a null one shows up only as a NullPointerException when
   * get() reaches it.
   */
  public static FreeWritingExplanationUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider storeProvider) {
    return new FreeWritingExplanationUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, storeProvider);
  }

  public static FreeWritingExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, BookRepository bookRep,
      AudioRecognitionRepository audioRecognitionRep, FreeWritingExplanationStore store) {
    return new FreeWritingExplanationUseCaseImpl(dispatcher, accountRep, bookRep, audioRecognitionRep, store);
  }
}
