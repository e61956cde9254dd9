package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort;

import S7.b_2;
import S7.f_2;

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
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

/**
 * Builds VideoAssortUseCaseImpl from fourteen f_2 fields. The list matches
 * AfterStudyReviewUseCaseImpl_Factory but has no audio recognition repository. get() returns a new
 * instance on each call.
 */
public final class VideoAssortUseCaseImpl_Factory implements b_2 {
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

  private final f_2 narrowDownConditionUseCaseProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 onboardRepositoryProvider;

  /**
   * Every parameter has the type f_2, so the compiler cannot catch misordered arguments. create(),
   * this constructor and the casts in get() must keep one order, or the first get() throws
   * ClassCastException.
   */
  private VideoAssortUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 memoRepProvider, f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 statusRepProvider,
      f_2 bookmarkRepProvider,
      f_2 videoRepProvider,
      f_2 settingRepProvider,
      f_2 recordRepProvider,
      f_2 narrowDownConditionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    // Arguments are stored without null checks. A null fails only when get() calls it.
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
    this.narrowDownConditionUseCaseProvider = narrowDownConditionUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public VideoAssortUseCaseImpl get() {
    // videoRepProvider yields the MovieRepository and statusRepProvider yields the
    // AcquireStatusRepository. Fields are asked left to right, once each per call.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoAssortStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (StudySettingRepository) settingRepProvider.get(), (RecordRepository) recordRepProvider.get(), (ManageNarrowDownConditionUseCase) narrowDownConditionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * This is the only public way to build the factory, since the constructor is private. Arguments
   * pass through unchanged and in order.
   */
  public static VideoAssortUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider, f_2 memoRepProvider,
      f_2 bookRepProvider, f_2 contentsRepProvider,
      f_2 statusRepProvider,
      f_2 bookmarkRepProvider,
      f_2 videoRepProvider, f_2 settingRepProvider,
      f_2 recordRepProvider,
      f_2 narrowDownConditionUseCaseProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    return new VideoAssortUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, settingRepProvider, recordRepProvider, narrowDownConditionUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Constructs the use case directly from ready values without asking any field. get() delegates
   * here.
   */
  public static VideoAssortUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoAssortStore store, AccountRepository accountRepository, MemoRepository memoRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      AcquireStatusRepository acquireStatusRepository, BookmarkRepository bookmarkRepository,
      MovieRepository movieRepository, StudySettingRepository studySettingRepository,
      RecordRepository recordRepository, ManageNarrowDownConditionUseCase mndcuc,
      StudyTimeUseCase stuc, OnboardRepository onboardRepository) {
    return new VideoAssortUseCaseImpl(dispatcher, store, accountRepository, memoRepository, bookRepository, contentsRepository, acquireStatusRepository, bookmarkRepository, movieRepository, studySettingRepository, recordRepository, mndcuc, stuc, onboardRepository);
  }
}
