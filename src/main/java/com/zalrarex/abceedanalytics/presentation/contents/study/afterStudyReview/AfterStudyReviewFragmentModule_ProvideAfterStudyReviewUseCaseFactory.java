package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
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
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

/**
 * Supplies the use case from the module with fifteen dependencies: eleven repositories, the
 * dispatcher, the store and two other use cases.
 */
public final class AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory implements b_2 {
  private final AfterStudyReviewFragmentModule module;

  private final f_2 accountRepProvider;

  private final f_2 memoRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 statusRepProvider;

  private final f_2 bookmarkRepProvider;

  private final f_2 videoRepProvider;

  private final f_2 settingRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 audioRecognitionRepProvider;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 narrowDownConditionUseCaseProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 onboardRepositoryProvider;

  /**
   * Every provider parameter has the same type, so swapping two of them here, in create or in get
   * still compiles. The mix-up only appears later as a ClassCastException or a wrong dependency.
   */
  private AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory(
      AfterStudyReviewFragmentModule module, f_2 accountRepProvider,
      f_2 memoRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 statusRepProvider,
      f_2 bookmarkRepProvider,
      f_2 videoRepProvider,
      f_2 settingRepProvider,
      f_2 recordRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 narrowDownConditionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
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
    this.audioRecognitionRepProvider = audioRecognitionRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.narrowDownConditionUseCaseProvider = narrowDownConditionUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public AfterStudyReviewUseCase get() {
    // Casts pair providers with types by position. videoRepProvider feeds MovieRepository,
    // statusRepProvider feeds AcquireStatusRepository, and settingRepProvider feeds
    // StudySettingRepository. The order must match provideAfterStudyReviewUseCase exactly.
    return provideAfterStudyReviewUseCase(module, (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (StudySettingRepository) settingRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AfterStudyReviewStore) storeProvider.get(), (ManageNarrowDownConditionUseCase) narrowDownConditionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * Takes the same sixteen arguments in the same order as the constructor.
   */
  public static AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory create(
      AfterStudyReviewFragmentModule module, f_2 accountRepProvider,
      f_2 memoRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 statusRepProvider,
      f_2 bookmarkRepProvider,
      f_2 videoRepProvider,
      f_2 settingRepProvider,
      f_2 recordRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 narrowDownConditionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    return new AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory(module, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, settingRepProvider, recordRepProvider, audioRecognitionRepProvider, dispatcherProvider, storeProvider, narrowDownConditionUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Static, so callers that already hold instances can build the use case without wrapping them in
   * providers.
   */
  public static AfterStudyReviewUseCase provideAfterStudyReviewUseCase(
      AfterStudyReviewFragmentModule instance, AccountRepository accountRep, MemoRepository memoRep,
      BookRepository bookRep, ContentsRepository contentsRep, AcquireStatusRepository statusRep,
      BookmarkRepository bookmarkRep, MovieRepository videoRep, StudySettingRepository settingRep,
      RecordRepository recordRep, AudioRecognitionRepository audioRecognitionRep,
      FluxDispatcher dispatcher, AfterStudyReviewStore store,
      ManageNarrowDownConditionUseCase narrowDownConditionUseCase,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    return (AfterStudyReviewUseCase) e_2.d(instance.provideAfterStudyReviewUseCase(accountRep, memoRep, bookRep, contentsRep, statusRep, bookmarkRep, videoRep, settingRep, recordRep, audioRecognitionRep, dispatcher, store, narrowDownConditionUseCase, studyTimeUseCase, onboardRepository));
  }
}
