/*
 * Assembles MoviePhraseListUseCaseImpl objects from six providers: a FluxDispatcher, a
 * MoviePhraseListStore, and account, book, contents and movie repositories. create() is the only
 * way into the private constructor and keeps the providers. Each get() reads every provider once,
 * casts the value to the constructor's parameter type and passes all six to newInstance in the
 * same order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class MoviePhraseListUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider movieRepProvider;

  /**
   * The six fields keep the parameter order, which matches create(), get() and newInstance. Adding
   * a dependency means editing all four places in step.
   */
  private MoviePhraseListUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  /**
   * Arguments are evaluated left to right. If storeProvider returns an object that is not a
   * MoviePhraseListStore, this line throws ClassCastException after dispatcherProvider has already
   * been asked and before any use case is built.
   */
  @Override
  public MoviePhraseListUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MoviePhraseListStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static MoviePhraseListUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider, Provider movieRepProvider) {
    return new MoviePhraseListUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, movieRepProvider);
  }

  public static MoviePhraseListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MoviePhraseListStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, MovieRepository movieRep) {
    return new MoviePhraseListUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, movieRep);
  }
}
