/*
 * Supplies an AfterStudyReviewUseCase by passing fifteen dependencies to the module's
 * provideAfterStudyReviewUseCase. These are eleven repositories, the FluxDispatcher, the
 * AfterStudyReviewStore, and two other use cases. The factory keeps one provider per dependency
 * and resolves none of them until get() is called. get() then pulls every provider once, casts
 * each value to its parameter type, and hands them to the static provide method. That method
 * checks the module's result for null. Adding or reordering a module parameter requires the
 * matching change to the fields, the constructor, create, get() and the static method.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

public final class AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory implements Factory {
  private final AfterStudyReviewFragmentModule module;

  /**
   * The fifteen providers from here on follow, in the same order, the parameters of the module's
   * provideAfterStudyReviewUseCase.
   */
  private final Provider accountRepProvider;

  private final Provider memoRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider statusRepProvider;

  private final Provider bookmarkRepProvider;

  /**
   * Despite its name, this provider's value is cast to MovieRepository in get().
   */
  private final Provider videoRepProvider;

  private final Provider settingRepProvider;

  private final Provider recordRepProvider;

  private final Provider audioRecognitionRepProvider;

  private final Provider dispatcherProvider;

  /**
   * The same kind of store is also requested by the presenter factory. The use case and the
   * presenter share one store only if this provider returns a single instance.
   */
  private final Provider storeProvider;

  private final Provider narrowDownConditionUseCaseProvider;

  private final Provider studyTimeUseCaseProvider;

  private final Provider onboardRepositoryProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory(
      AfterStudyReviewFragmentModule module, Provider accountRepProvider,
      Provider memoRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider,
      Provider videoRepProvider,
      Provider settingRepProvider,
      Provider recordRepProvider,
      Provider audioRecognitionRepProvider,
      Provider dispatcherProvider, Provider storeProvider,
      Provider narrowDownConditionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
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
    // Calls all fifteen providers in field order on every invocation. If one provider throws, or
    // returns a value of the wrong type, the remaining providers are not called and no use case is
    // built.
    return provideAfterStudyReviewUseCase(module, (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookmarkRepository) bookmarkRepProvider.get(), (MovieRepository) videoRepProvider.get(), (StudySettingRepository) settingRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AudioRecognitionRepository) audioRecognitionRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (AfterStudyReviewStore) storeProvider.get(), (ManageNarrowDownConditionUseCase) narrowDownConditionUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory create(
      AfterStudyReviewFragmentModule module, Provider accountRepProvider,
      Provider memoRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider statusRepProvider,
      Provider bookmarkRepProvider,
      Provider videoRepProvider,
      Provider settingRepProvider,
      Provider recordRepProvider,
      Provider audioRecognitionRepProvider,
      Provider dispatcherProvider, Provider storeProvider,
      Provider narrowDownConditionUseCaseProvider,
      Provider studyTimeUseCaseProvider,
      Provider onboardRepositoryProvider) {
    return new AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory(module, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, settingRepProvider, recordRepProvider, audioRecognitionRepProvider, dispatcherProvider, storeProvider, narrowDownConditionUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Static form of the provision, usable with values already resolved and bypassing the providers.
   */
  public static AfterStudyReviewUseCase provideAfterStudyReviewUseCase(
      AfterStudyReviewFragmentModule instance, AccountRepository accountRep, MemoRepository memoRep,
      BookRepository bookRep, ContentsRepository contentsRep, AcquireStatusRepository statusRep,
      BookmarkRepository bookmarkRep, MovieRepository videoRep, StudySettingRepository settingRep,
      RecordRepository recordRep, AudioRecognitionRepository audioRecognitionRep,
      FluxDispatcher dispatcher, AfterStudyReviewStore store,
      ManageNarrowDownConditionUseCase narrowDownConditionUseCase,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    // Throws a NullPointerException if the module returns null; otherwise the module's result is
    // returned unchanged.
    return (AfterStudyReviewUseCase) Preconditions.checkNotNullFromProvides(instance.provideAfterStudyReviewUseCase(accountRep, memoRep, bookRep, contentsRep, statusRep, bookmarkRep, videoRep, settingRep, recordRep, audioRecognitionRep, dispatcher, store, narrowDownConditionUseCase, studyTimeUseCase, onboardRepository));
  }
}
