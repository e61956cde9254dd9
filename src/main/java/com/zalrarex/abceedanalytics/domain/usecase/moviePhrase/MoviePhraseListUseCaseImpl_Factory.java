package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Six providers share one declared type, so the compiler cannot catch a misordered create() call.
 */
public final class MoviePhraseListUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 movieRepProvider;

  private MoviePhraseListUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 bookRepProvider, f_2 contentsRepProvider,
      f_2 movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public MoviePhraseListUseCaseImpl get() {
    // Each provider is cast to its parameter's type. If, say, bookRepProvider and
    // contentsRepProvider were swapped, get() would throw ClassCastException at the first wrong
    // cast, after the earlier providers had already been resolved.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MoviePhraseListStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static MoviePhraseListUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider, f_2 movieRepProvider) {
    // Argument order must match the constructor: dispatcher, store, account, book, contents,
    // movie.
    return new MoviePhraseListUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, movieRepProvider);
  }

  public static MoviePhraseListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MoviePhraseListStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, MovieRepository movieRep) {
    return new MoviePhraseListUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, movieRep);
  }
}
