package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListUseCase;

/**
 * Supplies a MoviePhraseListUseCase built by MoviePhraseListModule from six dependencies. This
 * class keeps no reference to any use case it returns.
 */
public final class MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory implements b_2<MoviePhraseListUseCase> {
  private final MoviePhraseListModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MoviePhraseListStore> storeProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<BookRepository> bookRepProvider;

  private final f_2<ContentsRepository> contentsRepProvider;

  private final f_2<MovieRepository> movieRepProvider;

  /**
   * Each call draws new values from all six providers and asks the module again. Nothing is reused
   * between calls unless the providers or the module reuse it.
   */
  @Override
  public MoviePhraseListUseCase get() {
    return provideMoviePhraseListUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), movieRepProvider.get());
  }

  /**
   * Private, so instances can only be made through create.
   */
  private MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory(MoviePhraseListModule module,
      f_2<FluxDispatcher> dispatcherProvider, f_2<MoviePhraseListStore> storeProvider,
      f_2<AccountRepository> accountRepProvider, f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepProvider, f_2<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  public static MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory create(
      MoviePhraseListModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseListStore> storeProvider,
      f_2<AccountRepository> accountRepProvider, f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepProvider,
      f_2<MovieRepository> movieRepProvider) {
    return new MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, movieRepProvider);
  }

  /**
   * Static, so the module method can be reached without a factory instance. The argument order
   * must follow the module method's parameter list.
   */
  public static MoviePhraseListUseCase provideMoviePhraseListUseCase(
      MoviePhraseListModule instance, FluxDispatcher dispatcher, MoviePhraseListStore store,
      AccountRepository accountRep, BookRepository bookRep, ContentsRepository contentsRep,
      MovieRepository movieRep) {
    return e_2.d(instance.provideMoviePhraseListUseCase(dispatcher, store, accountRep, bookRep, contentsRep, movieRep));
  }
}
