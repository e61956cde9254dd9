/*
 * Supplies VideoWithPhraseUseCaseImpl objects. create() keeps five providers: dispatcher, store,
 * account, memo and book repositories. Each get() pulls one value from every provider, casts it to
 * the constructor's parameter type and calls newInstance(), so every call yields a new use case.
 * newInstance() is the direct path for callers that already hold the typed dependencies.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoWithPhraseUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider memoRepProvider;

  private final Provider bookRepProvider;

  private VideoWithPhraseUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider memoRepProvider, Provider bookRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public VideoWithPhraseUseCaseImpl get() {
    // Providers are read left to right in the constructor's parameter order. A wrong-typed value
    // fails at its cast with ClassCastException, and the providers after it are not asked. A null
    // value is passed through to the constructor.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoWithPhraseStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  public static VideoWithPhraseUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider memoRepProvider, Provider bookRepProvider) {
    return new VideoWithPhraseUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, memoRepProvider, bookRepProvider);
  }

  /**
   * Forwards the dependencies to the constructor in parameter order, without validation.
   */
  public static VideoWithPhraseUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoWithPhraseStore store, AccountRepository accountRep, MemoRepository memoRep,
      BookRepository bookRep) {
    return new VideoWithPhraseUseCaseImpl(dispatcher, store, accountRep, memoRep, bookRep);
  }
}
