/*
 * Builds StudyTopVideoUseCaseImpl objects for Dagger from six providers: a FluxDispatcher, a
 * StudyTopVideoStore and account, book, contents and movie repositories. create wraps the
 * providers in a factory, get resolves all six and calls newInstance, and newInstance invokes the
 * constructor. The same dispatcher, store, repositories order is kept through every method, so
 * adding a dependency means changing all four signatures together.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class StudyTopVideoUseCaseImpl_Factory implements Factory<StudyTopVideoUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StudyTopVideoStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  /**
   * Private; create is the only entry point, and construction resolves nothing.
   */
  private StudyTopVideoUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopVideoStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<MovieRepository> movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public StudyTopVideoUseCaseImpl get() {
    // Resolves each of the six providers once per call, left to right as Java evaluates arguments,
    // so a provider with side effects runs before those listed after it; the factory holds no
    // instance between calls.
    return newInstance(
        dispatcherProvider.get(),
        storeProvider.get(),
        accountRepProvider.get(),
        bookRepProvider.get(),
        contentsRepProvider.get(),
        movieRepProvider.get());
  }

  /**
   * Returns a new factory on each call; it performs no validation and stores whatever providers it
   * receives.
   */
  public static StudyTopVideoUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopVideoStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<MovieRepository> movieRepProvider) {
    return new StudyTopVideoUseCaseImpl_Factory(
        dispatcherProvider,
        storeProvider,
        accountRepProvider,
        bookRepProvider,
        contentsRepProvider,
        movieRepProvider);
  }

  /**
   * Lets a caller build the use case from six ready-made dependencies without providers; the order
   * must stay aligned with the StudyTopVideoUseCaseImpl constructor.
   */
  public static StudyTopVideoUseCaseImpl newInstance(
      FluxDispatcher dispatcher,
      StudyTopVideoStore store,
      AccountRepository accountRep,
      BookRepository bookRep,
      ContentsRepository contentsRep,
      MovieRepository movieRep) {
    return new StudyTopVideoUseCaseImpl(dispatcher, store, accountRep, bookRep, contentsRep, movieRep);
  }
}
