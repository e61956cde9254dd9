/*
 * Builds SimpleMovieStudyUseCaseImpl objects for Dagger from seven providers: a dispatcher, a
 * store and five repositories. create only stores the providers. Each get() asks every provider
 * for a value and passes the results through newInstance to the constructor. Nothing is cached, so
 * every get() call yields a new use-case object.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.HighlightRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class SimpleMovieStudyUseCaseImpl_Factory implements Factory<SimpleMovieStudyUseCaseImpl> {
  /**
   * Each field holds a provider rather than a value, so the dependency is fetched only when get()
   * runs, once per call.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SimpleMovieStudyStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<HighlightRepository> highlightRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  /**
   * Private, so create is the only way to obtain a factory from outside this class.
   */
  private SimpleMovieStudyUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<SimpleMovieStudyStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<ContentsRepository> contentsRepProvider,
      Provider<HighlightRepository> highlightRepProvider,
      Provider<MovieRepository> movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.highlightRepProvider = highlightRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public SimpleMovieStudyUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in this fixed order,
    // dispatcher first and movie repository last. An exception from any of them stops construction
    // before the later ones are asked.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), highlightRepProvider.get(), movieRepProvider.get());
  }

  public static SimpleMovieStudyUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<SimpleMovieStudyStore> storeProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<HighlightRepository> highlightRepProvider,
      Provider<MovieRepository> movieRepProvider) {
    return new SimpleMovieStudyUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, highlightRepProvider, movieRepProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the dependencies can
   * build the use case directly. It adds no checks and keeps the same argument order in the
   * constructor call.
   */
  public static SimpleMovieStudyUseCaseImpl newInstance(FluxDispatcher dispatcher,
      SimpleMovieStudyStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, HighlightRepository highlightRep, MovieRepository movieRep) {
    return new SimpleMovieStudyUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, highlightRep, movieRep);
  }
}
