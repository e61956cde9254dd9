/*
 * Builds the simple movie study use case by passing a dispatcher, a store and the account, book,
 * contents, highlight and movie repositories to the module's provideSimpleMovieStudyUseCase
 * method. create stores the module and one provider per dependency. Each get() pulls a value from
 * every provider and forwards them through the static provide method, which rejects a null result.
 * Whether the use case shares its store and dispatcher with the presenter depends on those
 * providers returning the same instances.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.HighlightRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyUseCase;

public final class SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyUseCaseFactory implements Factory<SimpleMovieStudyUseCase> {
  /**
   * The module holds the construction logic, and this class only forwards to it.
   */
  private final SimpleMovieStudyFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The use case receives whatever instance this provider returns on each get(), so the store's
   * lifetime is set by how the provider was built.
   */
  private final Provider<SimpleMovieStudyStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<HighlightRepository> highlightRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  @Override
  public SimpleMovieStudyUseCase get() {
    // Providers are resolved in parameter order: dispatcher, store, then the account, book,
    // contents, highlight and movie repositories. A provider that fails stops the build before the
    // module is called.
    return provideSimpleMovieStudyUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), highlightRepProvider.get(), movieRepProvider.get());
  }

  private SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyUseCaseFactory(
      SimpleMovieStudyFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SimpleMovieStudyStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<ContentsRepository> contentsRepProvider,
      Provider<HighlightRepository> highlightRepProvider,
      Provider<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.highlightRepProvider = highlightRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  public static SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyUseCaseFactory create(
      SimpleMovieStudyFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<SimpleMovieStudyStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<ContentsRepository> contentsRepProvider,
      Provider<HighlightRepository> highlightRepProvider,
      Provider<MovieRepository> movieRepProvider) {
    return new SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, highlightRepProvider, movieRepProvider);
  }

  public static SimpleMovieStudyUseCase provideSimpleMovieStudyUseCase(
      SimpleMovieStudyFragmentModule instance, FluxDispatcher dispatcher, SimpleMovieStudyStore store,
      AccountRepository accountRep, BookRepository bookRep, ContentsRepository contentsRep,
      HighlightRepository highlightRep, MovieRepository movieRep) {
    // The seven values reach the module in the same order as its parameters, and a null result
    // from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleMovieStudyUseCase(dispatcher, store, accountRep, bookRep, contentsRep, highlightRep, movieRep));
  }
}
