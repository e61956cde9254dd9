package com.zalrarex.abceedanalytics.domain.usecase.freewriting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new FreeWritingUseCaseImpl on each get() from seven Provider sources. These include the
 * ioDispatcher source, cast to CoroutineDispatcher, alongside the FluxDispatcher.
 */
public final class FreeWritingUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider audioRecognitionRepProvider;

  private final Provider draftStoreProvider;

  private final Provider ioDispatcherProvider;

  /**
   * The store comes second here, unlike in FreeWritingExplanationUseCaseImpl_Factory. All
   * parameters are Provider, so a mismatch compiles and only fails in get().
   */
  private FreeWritingUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider draftStoreProvider,
      Provider ioDispatcherProvider) {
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
    // Each source is read once per call, in field order. The last one is cast to CoroutineDispatcher, and a wrong
    // type throws ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (FreeWritingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FreeWritingDraftStore) draftStoreProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static FreeWritingUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider audioRecognitionRepProvider,
      Provider draftStoreProvider,
      Provider ioDispatcherProvider) {
    return new FreeWritingUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, audioRecognitionRepProvider, draftStoreProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, skipping the Provider sources.
   */
  public static FreeWritingUseCaseImpl newInstance(FluxDispatcher dispatcher, FreeWritingStore store,
      AccountRepository accountRep, BookRepository bookRep,
      AudioRecognitionRepository audioRecognitionRep, FreeWritingDraftStore draftStore,
      CoroutineDispatcher ioDispatcher) {
    return new FreeWritingUseCaseImpl(dispatcher, store, accountRep, bookRep, audioRecognitionRep, draftStore, ioDispatcher);
  }
}
