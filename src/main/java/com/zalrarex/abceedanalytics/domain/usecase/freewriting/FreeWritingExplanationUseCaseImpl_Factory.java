package com.zalrarex.abceedanalytics.domain.usecase.freewriting;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds a new FreeWritingExplanationUseCaseImpl on each get() from five f_2 sources: a
 * dispatcher, the account, book and audio recognition repositories, and a store.
 */
public final class FreeWritingExplanationUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 audioRecognitionRepProvider;

  private final f_2 storeProvider;

  /**
   * Every caller must keep the order dispatcher, account, book, audio recognition, store. All five
   * parameters share the type f_2, so a swap still compiles.
   */
  private FreeWritingExplanationUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FreeWritingExplanationUseCaseImpl get() {
    // Sources are read left to right, once per call. A mismatched one throws ClassCastException
    // before any use case is built.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FreeWritingExplanationStore) storeProvider.get());
  }

  public static FreeWritingExplanationUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 accountRepProvider,
      f_2 bookRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 storeProvider) {
    return new FreeWritingExplanationUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, storeProvider);
  }

  public static FreeWritingExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, BookRepository bookRep,
      AudioRecognitionRepository audioRecognitionRep, FreeWritingExplanationStore store) {
    return new FreeWritingExplanationUseCaseImpl(dispatcher, accountRep, bookRep, audioRecognitionRep, store);
  }
}
