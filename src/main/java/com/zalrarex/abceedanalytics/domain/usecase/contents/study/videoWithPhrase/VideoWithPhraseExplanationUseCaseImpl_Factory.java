/*
 * Supplies VideoWithPhraseExplanationUseCaseImpl objects from four providers: a dispatcher, a
 * store, a memo repository and a book repository. create() stores the providers. Each get() reads
 * all four, casts each value and hands them to newInstance(), which constructs a new use case per
 * call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoWithPhraseExplanationUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider memoRepProvider;

  private final Provider bookRepProvider;

  private VideoWithPhraseExplanationUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider memoRepProvider, Provider bookRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public VideoWithPhraseExplanationUseCaseImpl get() {
    // Providers are read in argument order, dispatcher first. A ClassCastException from a provider
    // that yields the wrong type stops the remaining reads.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoWithPhraseExplanationStore) storeProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  public static VideoWithPhraseExplanationUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider memoRepProvider, Provider bookRepProvider) {
    return new VideoWithPhraseExplanationUseCaseImpl_Factory(dispatcherProvider, storeProvider, memoRepProvider, bookRepProvider);
  }

  /**
   * Forwards the already-typed dependencies to the constructor unchanged, bypassing the providers.
   */
  public static VideoWithPhraseExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoWithPhraseExplanationStore store, MemoRepository memoRep, BookRepository bookRep) {
    return new VideoWithPhraseExplanationUseCaseImpl(dispatcher, store, memoRep, bookRep);
  }
}
