/*
 * Creates a VideoAssortUseCaseImpl from fourteen dependencies: a dispatcher, a VideoAssortStore,
 * ten repositories and two use cases. create() records the providers, and get() pulls a value from
 * each, casts it and forwards all fourteen to newInstance(), which calls the constructor with them
 * in the same order. Adding or removing a dependency means editing the fields, constructor,
 * create(), get() and newInstance() together so the positions stay aligned.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort;

import dagger.internal.Factory;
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
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

/**
 * Builds VideoAssortUseCaseImpl from fourteen Provider fields. The list matches
 * AfterStudyReviewUseCaseImpl_Factory but has no audio recognition repository. get() returns a new
 * instance on each call.
 */
public final class VideoAssortUseCaseImpl_Factory implements Factory {
  /**
   * Raw Provider, as are all the fields here. Its get() returns Object, and only the cast in get()
   * pins it to FluxDispatcher.
   */
  private final Provider dispatcherProvider;

  /**
   * Must yield a VideoAssortStore. A different store type passes construction and fails only at
   * the cast in get().
   */
  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider memoRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider statusRepProvider;

  private final Provider bookmarkRepProvider;

  /**
   * Despite the video name, this field feeds the MovieRepository parameter, as the cast in get()
   * shows.
   */
  private final Provider videoRepProvider;

  private final Provider settingRepProvider;

  private final Provider recordRepProvider;

  /**
   * A use case rather than a repository, passed on as mndcuc after a cast to
   * ManageNarrowDownConditionUseCase.
   */
  private final Provider narrowDownConditionUseCaseProvider;

  private final Provider studyTimeUseCaseProvider;

  private final Provider onboardRepositoryProvider;

  /**
   * Every parameter has the type Provider, so the compiler cannot catch misordered arguments. create(),
   * this constructor and the casts in get() must keep one order, or the first get() throws
   * ClassCastException.
   */
  private VideoAssortUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider memoRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider,
      Provider videoRepProvider,
      Provider settingRepProvider,
      Provider recordRepProvider,
      Provider narrowDownConditionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    // Each field takes the parameter of the same name. create() calls this constructor by
    // position, so the two parameter lists must change in step.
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
    // Each call asks all fourteen providers once, left to right, and builds a new instance from
    // whatever they return. The first provider exception or failed cast ends the call before later
    // providers run.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoAssortStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (StudySettingRepository) settingRepProvider.get(), (RecordRepository) recordRepProvider.get(), (ManageNarrowDownConditionUseCase) narrowDownConditionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * The way outside code obtains this factory. It checks nothing, so a null or wrongly typed
   * provider shows up only when get() runs.
   */
  public static VideoAssortUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider memoRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider,
      Provider videoRepProvider, Provider settingRepProvider,
      Provider recordRepProvider,
      Provider narrowDownConditionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    return new VideoAssortUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, settingRepProvider, recordRepProvider, narrowDownConditionUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Builds the use case straight from values already in hand, bypassing the providers. get()
   * relies on this parameter order when it passes its cast values by position.
   */
  public static VideoAssortUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoAssortStore store, AccountRepository accountRepository, MemoRepository memoRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      AcquireStatusRepository acquireStatusRepository, BookmarkRepository bookmarkRepository,
      MovieRepository movieRepository, StudySettingRepository studySettingRepository,
      RecordRepository recordRepository, ManageNarrowDownConditionUseCase mndcuc,
      StudyTimeUseCase stuc, OnboardRepository onboardRepository) {
    // Forwards the fourteen values unchanged and in order to the constructor, with no defaults or
    // checks added.
    return new VideoAssortUseCaseImpl(dispatcher, store, accountRepository, memoRepository, bookRepository, contentsRepository, acquireStatusRepository, bookmarkRepository, movieRepository, studySettingRepository, recordRepository, mndcuc, stuc, onboardRepository);
  }
}
