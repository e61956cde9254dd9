package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * This factory takes four providers and, unlike VideoWithPhraseUseCaseImpl_Factory, no account
 * repository.
 */
public final class VideoWithPhraseExplanationUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 memoRepProvider;

  private final f_2 bookRepProvider;

  private VideoWithPhraseExplanationUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 memoRepProvider, f_2 bookRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public VideoWithPhraseExplanationUseCaseImpl get() {
    // Builds a new use case per call. The casts are the only check on what the providers return.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoWithPhraseExplanationStore) storeProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  /**
   * The order must stay dispatcher, store, memo, book to match the casts in get().
   */
  public static VideoWithPhraseExplanationUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 memoRepProvider, f_2 bookRepProvider) {
    return new VideoWithPhraseExplanationUseCaseImpl_Factory(dispatcherProvider, storeProvider, memoRepProvider, bookRepProvider);
  }

  public static VideoWithPhraseExplanationUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoWithPhraseExplanationStore store, MemoRepository memoRep, BookRepository bookRep) {
    return new VideoWithPhraseExplanationUseCaseImpl(dispatcher, store, memoRep, bookRep);
  }
}
