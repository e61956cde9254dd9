package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import f8.a_2;

/**
 * Eight providers feed MoviePhraseMemoUseCaseImpl; the last yields an a_2, passed on as the
 * disposable argument.
 */
public final class MoviePhraseMemoUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 memoRepProvider;

  private final f_2 awsRepProvider;

  /**
   * Must supply an a_2; anything else fails the cast in get().
   */
  private final f_2 disposablesProvider;

  private MoviePhraseMemoUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider, f_2 contentsRepProvider,
      f_2 memoRepProvider, f_2 awsRepProvider,
      f_2 disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.awsRepProvider = awsRepProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public MoviePhraseMemoUseCaseImpl get() {
    // Providers are resolved left to right on every call, so each get() pulls all eight again and
    // returns a new use case.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MoviePhraseMemoStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (MemoRepository) memoRepProvider.get(), (AWSRepository) awsRepProvider.get(), (a_2) disposablesProvider.get());
  }

  public static MoviePhraseMemoUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider, f_2 memoRepProvider,
      f_2 awsRepProvider, f_2 disposablesProvider) {
    // Order is positional only: memo repository sixth, AWS repository seventh, disposables last.
    // All share one declared type, so a swap is not caught at compile time.
    return new MoviePhraseMemoUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, memoRepProvider, awsRepProvider, disposablesProvider);
  }

  public static MoviePhraseMemoUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, MemoRepository memoRep, AWSRepository awsRep,
      a_2 disposable) {
    return new MoviePhraseMemoUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, memoRep, awsRep, disposable);
  }
}
