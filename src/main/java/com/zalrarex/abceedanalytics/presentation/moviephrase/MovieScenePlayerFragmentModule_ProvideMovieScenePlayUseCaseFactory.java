/*
 * Supplies a MovieScenePlayUseCase by pulling nine dependencies from providers and handing them,
 * with the module, to the module's provideMovieScenePlayUseCase method. The factory holds the
 * module plus one provider per dependency: the dispatcher, the movie info store, six repositories
 * and the study-time use case. Each get() resolves every provider again, then calls the static
 * provide method, which forwards the values in a fixed order and rejects a null result. create()
 * wraps the private constructor.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayUseCase;

/**
 * The nine provider fields line up one-to-one with the parameters of the module method after the
 * module itself, and they are only read inside get().
 */
public final class MovieScenePlayerFragmentModule_ProvideMovieScenePlayUseCaseFactory implements Factory<MovieScenePlayUseCase> {
  private final MovieScenePlayerFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieSceneMovieInfoStore> movieStoreProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<MovieOnePhraseRepository> onePhraseRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  @Override
  public MovieScenePlayUseCase get() {
    // Every provider is asked for a value on each call, in parameter order, before the module
    // method runs. Scoped providers may return the same instance each time, while unscoped ones
    // may build new ones, and that choice lives outside this class.
    return provideMovieScenePlayUseCase(module, dispatcherProvider.get(), movieStoreProvider.get(), accountRepProvider.get(), movieRepProvider.get(), onePhraseRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), studyTimeUseCaseProvider.get(), onboardRepositoryProvider.get());
  }

  /**
   * The constructor only stores its arguments and does no null checks. A null provider shows up
   * later as a NullPointerException inside get().
   */
  private MovieScenePlayerFragmentModule_ProvideMovieScenePlayUseCaseFactory(
      MovieScenePlayerFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneMovieInfoStore> movieStoreProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<MovieRepository> movieRepProvider,
      Provider<MovieOnePhraseRepository> onePhraseRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.module = module;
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

  /**
   * Arguments go through in the same order as the constructor parameters. Swapping two of the same
   * type would compile but would wire the wrong dependency.
   */
  public static MovieScenePlayerFragmentModule_ProvideMovieScenePlayUseCaseFactory create(
      MovieScenePlayerFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneMovieInfoStore> movieStoreProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<MovieRepository> movieRepProvider,
      Provider<MovieOnePhraseRepository> onePhraseRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    return new MovieScenePlayerFragmentModule_ProvideMovieScenePlayUseCaseFactory(module, dispatcherProvider, movieStoreProvider, accountRepProvider, movieRepProvider, onePhraseRepProvider, bookRepProvider, contentsRepProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Static so that callers with already-resolved values can bypass the providers. The parameter
   * order here must match the module method, because the arguments are forwarded positionally.
   */
  public static MovieScenePlayUseCase provideMovieScenePlayUseCase(
      MovieScenePlayerFragmentModule module, FluxDispatcher dispatcher,
      MovieSceneMovieInfoStore store, AccountRepository accountRepository,
      MovieRepository movieRepository, MovieOnePhraseRepository movieOnePhraseRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository, StudyTimeUseCase stuc,
      OnboardRepository onboardRepository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on to the presenter or fragment.
    return Preconditions.checkNotNullFromProvides(module.provideMovieScenePlayUseCase(dispatcher, store, accountRepository, movieRepository, movieOnePhraseRepository, bookRepository, contentsRepository, stuc, onboardRepository));
  }
}
