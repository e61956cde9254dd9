/*
 * Supplies a MoviePhraseStudyUseCase to the Dagger graph from fourteen dependencies plus the
 * module instance. The factory holds one Provider per dependency. Each get() pulls one value from
 * every Provider and hands them, with the module, to the static provideMoviePhraseStudyUseCase.
 * That method calls the module's own provideMoviePhraseStudyUseCase and rejects a null result. The
 * constructor is private, so instances come only from create(). The dependency order is identical
 * in the constructor, create, get and the static method, and a new dependency has to be added at
 * the same position in all four.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyUseCase;

/**
 * Implements Dagger's Factory so the component can ask for a MoviePhraseStudyUseCase on demand.
 * The component decides whether the result is cached or rebuilt on each request.
 */
public final class MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyUseCaseFactory implements Factory<MoviePhraseStudyUseCase> {
  /**
   * Module instance whose provideMoviePhraseStudyUseCase method does the actual construction; it
   * is passed along on every get() rather than called here directly.
   */
  private final MoviePhraseStudyFragmentModule module;

  /**
   * Each Provider field below is read only inside get(), so no dependency is resolved until a use
   * case is first requested.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MoviePhraseStudyStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<BookmarkRepository> bookmarkRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<MemoRepository> memoRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<AcquireStatusRepository> acquireStatusRepProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved at construction time, which lets the component
   * wire factories before their dependencies exist.
   */
  private MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyUseCaseFactory(
      MoviePhraseStudyFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseStudyStore> storeProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<MovieRepository> movieRepProvider, Provider<MemoRepository> memoRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  /**
   * Calls get() on all fourteen providers in parameter order on every request. Whether each value
   * is shared or freshly built depends on how the component scoped that binding, not on this
   * factory.
   */
  @Override
  public MoviePhraseStudyUseCase get() {
    return provideMoviePhraseStudyUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), bookmarkRepProvider.get(), movieRepProvider.get(), memoRepProvider.get(), recordRepProvider.get(), studyTimeUseCaseProvider.get(), acquireStatusRepProvider.get(), updateContentsStatusUseCaseProvider.get(), useCaseHandlerProvider.get(), onboardRepositoryProvider.get());
  }

  /**
   * Public entry point used by the component to build the factory; it forwards its arguments
   * unchanged to the private constructor.
   */
  public static MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyUseCaseFactory create(
      MoviePhraseStudyFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseStudyStore> storeProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<MovieRepository> movieRepProvider, Provider<MemoRepository> memoRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    return new MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, bookmarkRepProvider, movieRepProvider, memoRepProvider, recordRepProvider, studyTimeUseCaseProvider, acquireStatusRepProvider, updateContentsStatusUseCaseProvider, useCaseHandlerProvider, onboardRepositoryProvider);
  }

  /**
   * Static form that lets callers holding concrete dependencies, rather than providers, build the
   * use case through the module without creating a factory.
   */
  public static MoviePhraseStudyUseCase provideMoviePhraseStudyUseCase(
      MoviePhraseStudyFragmentModule instance, FluxDispatcher dispatcher,
      MoviePhraseStudyStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, BookmarkRepository bookmarkRep, MovieRepository movieRep,
      MemoRepository memoRep, RecordRepository recordRep, StudyTimeUseCase studyTimeUseCase,
      AcquireStatusRepository acquireStatusRep,
      UpdateContentsStatusUseCase updateContentsStatusUseCase, UseCaseHandler useCaseHandler,
      OnboardRepository onboardRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get() ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePhraseStudyUseCase(dispatcher, store, accountRep, bookRep, contentsRep, bookmarkRep, movieRep, memoRep, recordRep, studyTimeUseCase, acquireStatusRep, updateContentsStatusUseCase, useCaseHandler, onboardRepository));
  }
}
