/*
 * Supplies VideoAssortExplanationUseCase instances. Each get() draws eleven dependencies from
 * providers: eight repositories, the FluxDispatcher, the VideoAssortExplanationStore and the
 * StudyTimeUseCase. It hands them to the module's provideVideoAssortExplanationUseCase. The module
 * itself is held directly, not through a provider, because it is the object that builds the
 * result. create wires the factory, and the static provide method lets callers that already hold
 * every dependency skip the providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationUseCase;

public final class VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationUseCaseFactory implements Factory<VideoAssortExplanationUseCase> {
  private final VideoAssortExplanationFragmentModule module;

  /**
   * Each provider field is read only inside get(). None is queried during construction or create.
   */
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<BookmarkRepository> bookmarkRepProvider;

  /**
   * Despite the field name, this provider supplies the MovieRepository argument, the fifth
   * dependency passed to the module.
   */
  private final Provider<MovieRepository> videoRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<AcquireStatusRepository> statusRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The same store type is also a dependency of the presenter factory for this screen.
   */
  private final Provider<VideoAssortExplanationStore> storeProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  /**
   * Stores the module and all eleven providers unchanged. A provider that is null here surfaces
   * only later, as a NullPointerException inside get().
   */
  private VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationUseCaseFactory(
      VideoAssortExplanationFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<MovieRepository> videoRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<AcquireStatusRepository> statusRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationStore> storeProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.videoRepProvider = videoRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.statusRepProvider = statusRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public VideoAssortExplanationUseCase get() {
    // Arguments are evaluated left to right, so dependencies are requested in declaration order:
    // account, book, contents, bookmark, video (movie), record, status, dispatcher, store, study
    // time, onboard. That is eleven get() calls per invocation. The factory stores no result, so
    // two calls yield two separate module calls.
    return provideVideoAssortExplanationUseCase(module, accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), bookmarkRepProvider.get(), videoRepProvider.get(), recordRepProvider.get(), statusRepProvider.get(), dispatcherProvider.get(), storeProvider.get(), studyTimeUseCaseProvider.get(), onboardRepositoryProvider.get());
  }

  /**
   * Only public entry for building the factory. The argument order must match the constructor,
   * which the distinct provider types enforce at compile time.
   */
  public static VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationUseCaseFactory create(
      VideoAssortExplanationFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<MovieRepository> videoRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<AcquireStatusRepository> statusRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationStore> storeProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    return new VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationUseCaseFactory(module, accountRepProvider, bookRepProvider, contentsRepProvider, bookmarkRepProvider, videoRepProvider, recordRepProvider, statusRepProvider, dispatcherProvider, storeProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * All eleven dependency types differ from one another, so reordering parameters here or in the
   * module call breaks compilation instead of silently swapping repositories.
   */
  public static VideoAssortExplanationUseCase provideVideoAssortExplanationUseCase(
      VideoAssortExplanationFragmentModule instance, AccountRepository accountRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      BookmarkRepository bookmarkRepository, MovieRepository movieRepository,
      RecordRepository recordRepository, AcquireStatusRepository acquireStatusRepository,
      FluxDispatcher dispatcher, VideoAssortExplanationStore store,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    // A null from the module method triggers NullPointerException via checkNotNullFromProvides, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortExplanationUseCase(accountRepository, bookRepository, contentsRepository, bookmarkRepository, movieRepository, recordRepository, acquireStatusRepository, dispatcher, store, studyTimeUseCase, onboardRepository));
  }
}
