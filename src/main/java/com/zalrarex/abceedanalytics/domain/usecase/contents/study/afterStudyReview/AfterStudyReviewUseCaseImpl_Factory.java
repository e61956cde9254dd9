package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview;

import S7.b_2;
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
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

/**
 * Builds AfterStudyReviewUseCaseImpl from fifteen f_2 fields. get() returns a new instance on
 * every call.
 */
public final class AfterStudyReviewUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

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

  private final f_2 narrowDownConditionUseCaseProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 onboardRepositoryProvider;

  /**
   * All fifteen parameters have the type f_2, so the compiler cannot catch two swapped arguments.
   * The order must match create() and the casts in get(). Every target type is distinct, so a swap
   * shows up only as a ClassCastException on the first get().
   */
  private AfterStudyReviewUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 memoRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 statusRepProvider,
      f_2 bookmarkRepProvider,
      f_2 videoRepProvider,
      f_2 settingRepProvider,
      f_2 recordRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 narrowDownConditionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    // Nothing is checked for null. A null argument is stored and fails with NullPointerException
    // only when get() first calls it.
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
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
    this.narrowDownConditionUseCaseProvider = narrowDownConditionUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public AfterStudyReviewUseCaseImpl get() {
    // videoRepProvider supplies the MovieRepository and statusRepProvider supplies the
    // AcquireStatusRepository. Field names and types differ here, so keep this pairing when
    // editing. Fields are asked once each, left to right, in parameter order.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AfterStudyReviewStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (StudySettingRepository) settingRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (ManageNarrowDownConditionUseCase) narrowDownConditionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private. Arguments pass
   * through unchanged and in the same order.
   */
  public static AfterStudyReviewUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 memoRepProvider,
      f_2 bookRepProvider, f_2 contentsRepProvider,
      f_2 statusRepProvider,
      f_2 bookmarkRepProvider,
      f_2 videoRepProvider, f_2 settingRepProvider,
      f_2 recordRepProvider,
      f_2 audioRecognitionRepProvider,
      f_2 narrowDownConditionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    return new AfterStudyReviewUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, settingRepProvider, recordRepProvider, audioRecognitionRepProvider, narrowDownConditionUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values without asking any field. get() routes through
   * here, so both paths construct it the same way.
   */
  public static AfterStudyReviewUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AfterStudyReviewStore store, AccountRepository accountRepository,
      MemoRepository memoRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, AcquireStatusRepository acquireStatusRepository,
      BookmarkRepository bookmarkRepository, MovieRepository movieRepository,
      StudySettingRepository studySettingRepository, RecordRepository recordRepository,
      AudioRecognitionRepository audioRecognitionRepository, ManageNarrowDownConditionUseCase mndcuc,
      StudyTimeUseCase stuc, OnboardRepository onboardRepository) {
    return new AfterStudyReviewUseCaseImpl(dispatcher, store, accountRepository, memoRepository, bookRepository, contentsRepository, acquireStatusRepository, bookmarkRepository, movieRepository, studySettingRepository, recordRepository, audioRecognitionRepository, mndcuc, stuc, onboardRepository);
  }
}
