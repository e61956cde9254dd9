/*
 * Assembles an AfterStudyReviewUseCaseImpl from a dispatcher, a store, eleven repositories and two
 * other use cases. create() captures the providers, and get() draws one value from each, casts it,
 * and passes the fifteen values to newInstance(), which forwards them unchanged to the
 * constructor. When adding or removing a dependency, keep its position the same across the fields,
 * the constructor, create(), get(), newInstance() and the impl constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
 * Builds AfterStudyReviewUseCaseImpl from fifteen Provider fields. get() returns a new instance on
 * every call.
 */
public final class AfterStudyReviewUseCaseImpl_Factory implements Factory {
  /**
   * Every field is a raw Provider, whose get() yields Object. The type each one must supply is
   * fixed only by its cast in get().
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider memoRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider statusRepProvider;

  private final Provider bookmarkRepProvider;

  /**
   * Supplies the MovieRepository argument even though its name says video, so trace it by the cast
   * in get(), not by the name.
   */
  private final Provider videoRepProvider;

  private final Provider settingRepProvider;

  private final Provider recordRepProvider;

  private final Provider audioRecognitionRepProvider;

  /**
   * Holds a use case, not a repository. The value is cast to ManageNarrowDownConditionUseCase and
   * passed on as mndcuc.
   */
  private final Provider narrowDownConditionUseCaseProvider;

  private final Provider studyTimeUseCaseProvider;

  private final Provider onboardRepositoryProvider;

  /**
   * All fifteen parameters have the type Provider, so the compiler cannot catch two swapped arguments.
   * The order must match create() and the casts in get(). Every target type is distinct, so a swap
   * shows up only as a ClassCastException on the first get().
   */
  private AfterStudyReviewUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider memoRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider,
      Provider videoRepProvider,
      Provider settingRepProvider,
      Provider recordRepProvider,
      Provider audioRecognitionRepProvider,
      Provider narrowDownConditionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    // Each assignment copies a parameter into the field of the same name. If the parameter list is
    // reordered, create() must be reordered with it, since it passes the providers by position.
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
    // Fifteen provider calls run left to right on every get(), so each new instance gets whatever
    // each provider returns at that moment. An exception or a failed cast stops the chain before
    // later providers are asked and before newInstance() runs.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AfterStudyReviewStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (StudySettingRepository) settingRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (ManageNarrowDownConditionUseCase) narrowDownConditionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * The public entry for building this factory. It adds no checks, so a wrong or null provider is
   * noticed only on the first get().
   */
  public static AfterStudyReviewUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider, Provider memoRepProvider,
      Provider bookRepProvider, Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider,
      Provider videoRepProvider, Provider settingRepProvider,
      Provider recordRepProvider,
      Provider audioRecognitionRepProvider,
      Provider narrowDownConditionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    return new AfterStudyReviewUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, settingRepProvider, recordRepProvider, audioRecognitionRepProvider, narrowDownConditionUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, bypassing the providers. The
   * parameter order here must match the casts in get(), since get() passes its values by position.
   */
  public static AfterStudyReviewUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AfterStudyReviewStore store, AccountRepository accountRepository,
      MemoRepository memoRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, AcquireStatusRepository acquireStatusRepository,
      BookmarkRepository bookmarkRepository, MovieRepository movieRepository,
      StudySettingRepository studySettingRepository, RecordRepository recordRepository,
      AudioRecognitionRepository audioRecognitionRepository, ManageNarrowDownConditionUseCase mndcuc,
      StudyTimeUseCase stuc, OnboardRepository onboardRepository) {
    // All fifteen values go to the constructor in the order they arrived, with no checks or
    // defaults added.
    return new AfterStudyReviewUseCaseImpl(dispatcher, store, accountRepository, memoRepository, bookRepository, contentsRepository, acquireStatusRepository, bookmarkRepository, movieRepository, studySettingRepository, recordRepository, audioRecognitionRepository, mndcuc, stuc, onboardRepository);
  }
}
