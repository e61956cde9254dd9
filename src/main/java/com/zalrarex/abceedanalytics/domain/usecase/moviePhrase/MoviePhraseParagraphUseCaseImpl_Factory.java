/*
 * Assembles MoviePhraseParagraphUseCaseImpl objects from eight providers: a FluxDispatcher, a
 * MoviePhraseParagraphStore, four repositories, an UpdateContentsStatusUseCase and a
 * UseCaseHandler. create() stores them through the private constructor, and get() then reads each
 * one once, casts it and passes the eight values to newInstance. Because another use case is among
 * the inputs, its provider is consulted on every get(), so each paragraph use case receives
 * whatever instance that provider hands out at that moment.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;

public final class MoviePhraseParagraphUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider memoRepProvider;

  /**
   * Supplies a collaborating use case rather than a repository. It must yield an
   * UpdateContentsStatusUseCase, or get() throws ClassCastException.
   */
  private final Provider updateContentsStatusUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Parameter order here matches create(), get() and newInstance. With eight raw providers, a
   * reordering still compiles and fails only when get() casts.
   */
  private MoviePhraseParagraphUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider, Provider memoRepProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Calls every provider once per call, in field order, so building two use cases asks each
   * provider twice.
   */
  @Override
  public MoviePhraseParagraphUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MoviePhraseParagraphStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (MemoRepository) memoRepProvider.get(), (UpdateContentsStatusUseCase) updateContentsStatusUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static MoviePhraseParagraphUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider, Provider memoRepProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new MoviePhraseParagraphUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, memoRepProvider, updateContentsStatusUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * The handler parameter takes the value drawn from useCaseHandlerProvider. newInstance adds
   * nothing beyond the constructor call, so nulls pass through unchanged.
   */
  public static MoviePhraseParagraphUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MoviePhraseParagraphStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, MemoRepository memoRep,
      UpdateContentsStatusUseCase updateContentsStatusUseCase, UseCaseHandler handler) {
    return new MoviePhraseParagraphUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, memoRep, updateContentsStatusUseCase, handler);
  }
}
