/*
 * Builds MoviePhraseMemoUseCaseImpl objects from eight providers kept since create(): dispatcher,
 * store, account, book, contents, memo and AWS repositories, and a CompositeDisposable. Each get()
 * evaluates the providers left to right, casts each result and hands all eight to newInstance,
 * which simply calls the constructor. Because get() reads disposablesProvider on every call,
 * whether two use cases share one CompositeDisposable depends only on what that provider returns.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Eight providers feed MoviePhraseMemoUseCaseImpl; the last yields an CompositeDisposable, passed on as the
 * disposable argument.
 */
public final class MoviePhraseMemoUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider memoRepProvider;

  private final Provider awsRepProvider;

  /**
   * Must supply an CompositeDisposable; anything else fails the cast in get().
   */
  private final Provider disposablesProvider;

  /**
   * Fields are stored by position. create() must pass the providers in this order, because every
   * parameter is a raw Provider and a swap only shows up as a cast failure in get().
   */
  private MoviePhraseMemoUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider memoRepProvider, Provider awsRepProvider,
      Provider disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.awsRepProvider = awsRepProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * If, say, the seventh cast fails, the first six providers have already been called and no use
   * case is built.
   */
  @Override
  public MoviePhraseMemoUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MoviePhraseMemoStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (MemoRepository) memoRepProvider.get(), (AWSRepository) awsRepProvider.get(), (CompositeDisposable) disposablesProvider.get());
  }

  public static MoviePhraseMemoUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider, Provider memoRepProvider,
      Provider awsRepProvider, Provider disposablesProvider) {
    return new MoviePhraseMemoUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, memoRepProvider, awsRepProvider, disposablesProvider);
  }

  /**
   * Lets callers with ready objects build the use case without providers. It adds no checks, so a
   * null argument goes straight to the constructor.
   */
  public static MoviePhraseMemoUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, MemoRepository memoRep, AWSRepository awsRep,
      CompositeDisposable disposable) {
    return new MoviePhraseMemoUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, memoRep, awsRep, disposable);
  }
}
