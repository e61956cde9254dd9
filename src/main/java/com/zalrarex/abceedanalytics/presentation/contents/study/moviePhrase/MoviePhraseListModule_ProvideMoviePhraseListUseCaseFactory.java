/*
 * Builds a MoviePhraseListUseCase for Dagger by taking a dispatcher, a store and four repositories
 * (account, book, contents, movie) from their providers and handing them to
 * MoviePhraseListModule.provideMoviePhraseListUseCase. The providers stay unresolved until get()
 * runs. Each get() then asks each of the six providers once, in parameter order, and calls the
 * module once. The static provideMoviePhraseListUseCase lets callers that already hold the six
 * values skip the providers, and it rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListUseCase;

public final class MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory implements Factory<MoviePhraseListUseCase> {
  /**
   * The module instance whose provideMoviePhraseListUseCase does the actual construction; the call
   * is made on this object, not statically.
   */
  private final MoviePhraseListModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MoviePhraseListStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  @Override
  public MoviePhraseListUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked first and the
    // movie repository provider last. A provider that throws ends the chain before the module is
    // called.
    return provideMoviePhraseListUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), movieRepProvider.get());
  }

  private MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory(MoviePhraseListModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<MoviePhraseListStore> storeProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider, Provider<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory from outside; it
   * stores the arguments without calling any provider.
   */
  public static MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory create(
      MoviePhraseListModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseListStore> storeProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<MovieRepository> movieRepProvider) {
    return new MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, movieRepProvider);
  }

  public static MoviePhraseListUseCase provideMoviePhraseListUseCase(
      MoviePhraseListModule instance, FluxDispatcher dispatcher, MoviePhraseListStore store,
      AccountRepository accountRep, BookRepository bookRep, ContentsRepository contentsRep,
      MovieRepository movieRep) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
    // otherwise returns the same object.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePhraseListUseCase(dispatcher, store, accountRep, bookRep, contentsRep, movieRep));
  }
}
