package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

/**
 * Builds MovieScenePlayUseCase from nine f_2 fields, one per constructor argument. Every field has
 * the same declared type, so the compiler cannot catch two swapped providers. A mismatch shows up
 * only as a ClassCastException inside get().
 */
public final class MovieScenePlayUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 movieStoreProvider;

  private final f_2 accountRepProvider;

  private final f_2 movieRepProvider;

  private final f_2 onePhraseRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 onboardRepositoryProvider;

  private MovieScenePlayUseCase_Factory(f_2 dispatcherProvider,
      f_2 movieStoreProvider,
      f_2 accountRepProvider, f_2 movieRepProvider,
      f_2 onePhraseRepProvider,
      f_2 bookRepProvider, f_2 contentsRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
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
    // Each call reads all nine providers once, left to right in argument order, and returns a new
    // use case. Nothing is cached here. A null from a provider passes the cast and is handed on
    // unchanged.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSceneMovieInfoStore) movieStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * No argument is checked. A null provider is stored as is and fails with a NullPointerException
   * only when get() runs.
   */
  public static MovieScenePlayUseCase_Factory create(
      f_2 dispatcherProvider,
      f_2 movieStoreProvider,
      f_2 accountRepProvider, f_2 movieRepProvider,
      f_2 onePhraseRepProvider,
      f_2 bookRepProvider, f_2 contentsRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    return new MovieScenePlayUseCase_Factory(dispatcherProvider, movieStoreProvider, accountRepProvider, movieRepProvider, onePhraseRepProvider, bookRepProvider, contentsRepProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  public static MovieScenePlayUseCase newInstance(FluxDispatcher dispatcher,
      MovieSceneMovieInfoStore store, AccountRepository accountRepository,
      MovieRepository movieRepository, MovieOnePhraseRepository onePhraseRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository, StudyTimeUseCase stuc,
      OnboardRepository onboardRepository) {
    // The argument order here must match the MovieScenePlayUseCase constructor exactly.
    return new MovieScenePlayUseCase(dispatcher, store, accountRepository, movieRepository, onePhraseRepository, bookRepository, contentsRepository, stuc, onboardRepository);
  }
}
