/*
 * Supplies MovieScenePlayUseCase instances to a Dagger graph by holding one Provider per
 * constructor argument and asking none of them for a value until get() is called. create() wraps
 * the providers, get() pulls a value from each provider and casts it, and newInstance() receives
 * the nine results and runs the constructor. The providers are stored once and never replaced, so
 * every get() call reads the same set of sources, and the factory keeps no other state.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

/**
 * Builds MovieScenePlayUseCase from nine Provider fields, one per constructor argument. Every field has
 * the same declared type, so the compiler cannot catch two swapped providers. A mismatch shows up
 * only as a ClassCastException inside get().
 */
public final class MovieScenePlayUseCase_Factory implements Factory {
  /**
   * Supplies the FluxDispatcher, the first constructor argument; nothing is resolved from it until
   * get() runs.
   */
  private final Provider dispatcherProvider;

  /**
   * Source of the MovieSceneMovieInfoStore, which get() passes second, between the dispatcher and
   * the account repository.
   */
  private final Provider movieStoreProvider;

  private final Provider accountRepProvider;

  private final Provider movieRepProvider;

  private final Provider onePhraseRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  /**
   * Supplies a StudyTimeUseCase, another use case rather than a repository, passed eighth.
   */
  private final Provider studyTimeUseCaseProvider;

  private final Provider onboardRepositoryProvider;

  /**
   * Private, so outside code reaches it only through create(); it stores the providers without
   * calling them, so building the factory resolves no dependency.
   */
  private MovieScenePlayUseCase_Factory(Provider dispatcherProvider,
      Provider movieStoreProvider,
      Provider accountRepProvider, Provider movieRepProvider,
      Provider onePhraseRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.movieStoreProvider = movieStoreProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public MovieScenePlayUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // dispatcher first and OnboardRepository last; a provider that returns null passes its cast
    // and reaches the constructor as null.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSceneMovieInfoStore) movieStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  public static MovieScenePlayUseCase_Factory create(
      Provider dispatcherProvider,
      Provider movieStoreProvider,
      Provider accountRepProvider, Provider movieRepProvider,
      Provider onePhraseRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    return new MovieScenePlayUseCase_Factory(dispatcherProvider, movieStoreProvider, accountRepProvider, movieRepProvider, onePhraseRepProvider, bookRepProvider, contentsRepProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Each call runs the constructor anew, so it returns a distinct object every time.
   */
  public static MovieScenePlayUseCase newInstance(FluxDispatcher dispatcher,
      MovieSceneMovieInfoStore store, AccountRepository accountRepository,
      MovieRepository movieRepository, MovieOnePhraseRepository onePhraseRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository, StudyTimeUseCase stuc,
      OnboardRepository onboardRepository) {
    return new MovieScenePlayUseCase(dispatcher, store, accountRepository, movieRepository, onePhraseRepository, bookRepository, contentsRepository, stuc, onboardRepository);
  }
}
