package com.zalrarex.abceedanalytics.domain.usecase.freewriting;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import oa.K_2;

/**
 * Builds a new FreeWritingUseCaseImpl on each get() from seven f_2 sources. These include the
 * ioDispatcher source, cast to K_2, alongside the FluxDispatcher.
 */
public final class FreeWritingUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 audioRecognitionRepProvider;

  private final f_2 draftStoreProvider;

  private final f_2 ioDispatcherProvider;

  /**
   * The store comes second here, unlike in FreeWritingExplanationUseCaseImpl_Factory. All
   * parameters are f_2, so a mismatch compiles and only fails in get().
   */
  private FreeWritingUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 draftStoreProvider,
      f_2 ioDispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.draftStoreProvider = draftStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FreeWritingUseCaseImpl get() {
    // Each source is read once per call, in field order. The last one is cast to K_2, and a wrong
    // type throws ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FreeWritingDraftStore) draftStoreProvider.get(), (K_2) ioDispatcherProvider.get());
  }

  public static FreeWritingUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 draftStoreProvider,
      f_2 ioDispatcherProvider) {
    return new FreeWritingUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, draftStoreProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, skipping the f_2 sources.
   */
  public static FreeWritingUseCaseImpl newInstance(FluxDispatcher dispatcher, FreeWritingStore store,
      AccountRepository accountRep, BookRepository bookRep,
      AudioRecognitionRepository audioRecognitionRep, FreeWritingDraftStore draftStore,
      K_2 ioDispatcher) {
    return new FreeWritingUseCaseImpl(dispatcher, store, accountRep, bookRep, audioRecognitionRep, draftStore, ioDispatcher);
  }
}
