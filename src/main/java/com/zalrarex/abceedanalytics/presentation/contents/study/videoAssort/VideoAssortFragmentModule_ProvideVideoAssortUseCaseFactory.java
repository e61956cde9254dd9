/*
 * Builds a VideoAssortUseCase from fourteen dependencies, passing them to
 * VideoAssortFragmentModule.provideVideoAssortUseCase: ten repositories, the FluxDispatcher, the
 * VideoAssortStore and two other use cases. The factory holds only the module and the providers.
 * get resolves every provider on each call, in field order, and hands the values to the static
 * provideVideoAssortUseCase, which rejects a null result. The presenter factories also receive a
 * VideoAssortStore, so the use case and the presenter hold the same store only if that provider
 * returns one instance each time.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort;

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
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

public final class VideoAssortFragmentModule_ProvideVideoAssortUseCaseFactory implements Factory<VideoAssortUseCase> {
  /**
   * Module whose provideVideoAssortUseCase builds each result.
   */
  private final VideoAssortFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MemoRepository> memoRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<AcquireStatusRepository> statusRepProvider;

  private final Provider<BookmarkRepository> bookmarkRepProvider;

  /**
   * Typed MovieRepository despite its name; it is passed seventh, as videoRep.
   */
  private final Provider<MovieRepository> videoRepProvider;

  /**
   * Called settingRepository in the static method, but the same StudySettingRepository value is
   * passed in the eighth position.
   */
  private final Provider<StudySettingRepository> settingRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The store the use case receives; nothing here caches it, so each get uses whatever instance
   * the provider returns then.
   */
  private final Provider<VideoAssortStore> storeProvider;

  /**
   * Supplies the narrow-down condition use case, passed twelfth.
   */
  private final Provider<ManageNarrowDownConditionUseCase> narrowDownConditionUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * The one repository placed after the two use cases; create and the static method expect it last
   * as well.
   */
  private final Provider<OnboardRepository> onboardRepositoryProvider;

  /**
   * Private; build instances through create, which takes the same fifteen arguments in the same
   * order.
   */
  private VideoAssortFragmentModule_ProvideVideoAssortUseCaseFactory(
      VideoAssortFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<AcquireStatusRepository> statusRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<MovieRepository> videoRepProvider,
      Provider<StudySettingRepository> settingRepProvider,
      Provider<RecordRepository> recordRepProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortStore> storeProvider,
      Provider<ManageNarrowDownConditionUseCase> narrowDownConditionUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.statusRepProvider = statusRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.videoRepProvider = videoRepProvider;
    this.settingRepProvider = settingRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.narrowDownConditionUseCaseProvider = narrowDownConditionUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public VideoAssortUseCase get() {
    // All fourteen providers are called on every get, and a provider that throws aborts the call
    // before the module method runs.
    return provideVideoAssortUseCase(module, accountRepProvider.get(), memoRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), statusRepProvider.get(), bookmarkRepProvider.get(), videoRepProvider.get(), settingRepProvider.get(), recordRepProvider.get(), dispatcherProvider.get(), storeProvider.get(), narrowDownConditionUseCaseProvider.get(), studyTimeUseCaseProvider.get(), onboardRepositoryProvider.get());
  }

  /**
   * Stores the module and providers without calling them; nothing is resolved until get.
   */
  public static VideoAssortFragmentModule_ProvideVideoAssortUseCaseFactory create(
      VideoAssortFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<AcquireStatusRepository> statusRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<MovieRepository> videoRepProvider,
      Provider<StudySettingRepository> settingRepProvider,
      Provider<RecordRepository> recordRepProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortStore> storeProvider,
      Provider<ManageNarrowDownConditionUseCase> narrowDownConditionUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    return new VideoAssortFragmentModule_ProvideVideoAssortUseCaseFactory(module, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, settingRepProvider, recordRepProvider, dispatcherProvider, storeProvider, narrowDownConditionUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Takes already-resolved values. All fourteen parameter types differ, so arguments passed in the
   * wrong order fail to compile instead of binding the wrong dependency.
   */
  public static VideoAssortUseCase provideVideoAssortUseCase(VideoAssortFragmentModule instance,
      AccountRepository accountRep, MemoRepository memoRep, BookRepository bookRep,
      ContentsRepository contentsRep, AcquireStatusRepository statusRep,
      BookmarkRepository bookmarkRep, MovieRepository videoRep,
      StudySettingRepository settingRepository, RecordRepository recordRep,
      FluxDispatcher dispatcher, VideoAssortStore store,
      ManageNarrowDownConditionUseCase narrowDownConditionUseCase,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortUseCase(accountRep, memoRep, bookRep, contentsRep, statusRep, bookmarkRep, videoRep, settingRepository, recordRep, dispatcher, store, narrowDownConditionUseCase, studyTimeUseCase, onboardRepository));
  }
}
