/*
 * Builds StudyContentsBasePresenter instances for Dagger from 31 dependency providers, each mapped
 * to one presenter constructor argument. The static create method stores the providers in a
 * factory. Each get call then resolves every provider and hands the results to newInstance, which
 * calls the presenter constructor. The factory keeps only the final provider references, so one
 * factory can serve any number of get calls. The providers are raw, so nothing checks their
 * element types until get casts each resolved value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateRatingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.ResolveRecommendedContentsUrlsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase;

/**
 * Implements the raw dagger Factory interface, so the get method is its only production path. Its
 * covariant return type gives callers a StudyContentsBasePresenter without a cast.
 */
public final class StudyContentsBasePresenter_Factory implements Factory {
  /**
   * Each provider field is raw and untyped, so the compiler cannot catch a provider wired into the
   * wrong slot. That check happens only at run time, when get casts the resolved value, here to
   * SendReviewUseCase.
   */
  private final Provider mReviewUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider mGradeAndSendQuizRecordUseCaseProvider;

  private final Provider mUpdateQuizRecordUseCaseProvider;

  private final Provider mSyncManageRecordUseCaseProvider;

  private final Provider mSendAcquireUseCaseProvider;

  private final Provider updateDailyStudyTimeUseCaseProvider;

  private final Provider mUpdateContentsStatusUseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  private final Provider mManageNarrowDownConditionUseCaseProvider;

  private final Provider mNarrowDownUseCaseProvider;

  private final Provider mMyWordUseCaseProvider;

  private final Provider findContentsQuestionUseCaseProvider;

  private final Provider mSendUnSentRecordUseCaseProvider;

  private final Provider updateRatingUseCaseProvider;

  private final Provider deleteCategoryContentUseCaseProvider;

  private final Provider mSyncManageBookMarkUseCaseProvider;

  private final Provider mSyncManageMemoUseCaseProvider;

  private final Provider mFindContentsQuestionsUrlUseCaseProvider;

  private final Provider mResolveRecommendedContentsUrlsUseCaseProvider;

  private final Provider audioRecognitionUseCaseProvider;

  private final Provider bookUseCaseProvider;

  private final Provider originalPhraseUseCaseProvider;

  /**
   * Unlike its neighbours, this provider is cast to OriginalPhraseStore rather than a use case. It
   * is the only store passed alongside OriginalPhraseUseCase, and both are resolved in the same
   * get call.
   */
  private final Provider originalPhraseStoreProvider;

  private final Provider sendLogUseCaseProvider;

  /**
   * Resolved and cast to UseCaseHandler. The presenter receives it as an ordinary constructor
   * argument next to the use cases it may run.
   */
  private final Provider mUseCaseHandlerProvider;

  /**
   * The generic name hides its type. The get method casts this provider's value to
   * StudyContentsBaseUseCase, and the storeProvider below to StudyContentsBaseStore. Changing
   * either presenter parameter type therefore means updating the matching cast in get.
   */
  private final Provider useCaseProvider;

  private final Provider storeProvider;

  private final Provider learningPrefUseCaseProvider;

  /**
   * Cast to FluxDispatcher in get. Whether this yields a shared dispatcher or a new one on each
   * call depends only on the provider passed to create.
   */
  private final Provider dispatcherProvider;

  /**
   * Last in the field, constructor and argument order. A new dependency must be added at the same
   * position in all four lists: the fields, the constructor, create and newInstance.
   */
  private final Provider bookPermissionCheckUseCaseProvider;

  /**
   * Private, so instances are created only through create. It copies the 31 providers into final
   * fields without checking them. A null provider therefore fails only later, when get
   * dereferences it.
   */
  private StudyContentsBasePresenter_Factory(
      Provider mReviewUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider mGradeAndSendQuizRecordUseCaseProvider,
      Provider mUpdateQuizRecordUseCaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSendAcquireUseCaseProvider,
      Provider updateDailyStudyTimeUseCaseProvider,
      Provider mUpdateContentsStatusUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mManageNarrowDownConditionUseCaseProvider,
      Provider mNarrowDownUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider findContentsQuestionUseCaseProvider,
      Provider mSendUnSentRecordUseCaseProvider,
      Provider updateRatingUseCaseProvider,
      Provider deleteCategoryContentUseCaseProvider,
      Provider mSyncManageBookMarkUseCaseProvider,
      Provider mSyncManageMemoUseCaseProvider,
      Provider mFindContentsQuestionsUrlUseCaseProvider,
      Provider mResolveRecommendedContentsUrlsUseCaseProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider bookUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider,
      Provider sendLogUseCaseProvider,
      Provider mUseCaseHandlerProvider,
      Provider useCaseProvider,
      Provider storeProvider,
      Provider learningPrefUseCaseProvider,
      Provider dispatcherProvider,
      Provider bookPermissionCheckUseCaseProvider) {
    // Each parameter is stored in the field of the same name. Assignment order does not matter,
    // but every field must be assigned because all are final.
    this.mReviewUseCaseProvider = mReviewUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mGradeAndSendQuizRecordUseCaseProvider = mGradeAndSendQuizRecordUseCaseProvider;
    this.mUpdateQuizRecordUseCaseProvider = mUpdateQuizRecordUseCaseProvider;
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mSendAcquireUseCaseProvider = mSendAcquireUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mManageNarrowDownConditionUseCaseProvider = mManageNarrowDownConditionUseCaseProvider;
    this.mNarrowDownUseCaseProvider = mNarrowDownUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.mSendUnSentRecordUseCaseProvider = mSendUnSentRecordUseCaseProvider;
    this.updateRatingUseCaseProvider = updateRatingUseCaseProvider;
    this.deleteCategoryContentUseCaseProvider = deleteCategoryContentUseCaseProvider;
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
    this.mFindContentsQuestionsUrlUseCaseProvider = mFindContentsQuestionsUrlUseCaseProvider;
    this.mResolveRecommendedContentsUrlsUseCaseProvider = mResolveRecommendedContentsUrlsUseCaseProvider;
    this.audioRecognitionUseCaseProvider = audioRecognitionUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.learningPrefUseCaseProvider = learningPrefUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  /**
   * Returns a new presenter on every call, because newInstance always uses new. It does not cache
   * a presenter. Any sharing of the injected dependencies comes from the providers' own scoping,
   * not from this factory.
   */
  @Override
  public StudyContentsBasePresenter get() {
    // Calls get on each provider exactly once, left to right in declaration order, casting each
    // result to the parameter type at that position. If a provider returns an object of another
    // type, the cast throws ClassCastException before the presenter is built. Any providers
    // already resolved in this call will still have run. For example, if the first two providers
    // were swapped in create, the first cast would try to turn a SyncAccountManageUseCase into a
    // SendReviewUseCase. That fails unless the object happens to implement both.
    return newInstance((SendReviewUseCase) mReviewUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (GradeAndSendQuizRecordUseCase) mGradeAndSendQuizRecordUseCaseProvider.get(), (UpdateQuizRecordUseCase) mUpdateQuizRecordUseCaseProvider.get(), (SyncManageRecordUseCase) mSyncManageRecordUseCaseProvider.get(), (SendAcquireUseCase) mSendAcquireUseCaseProvider.get(), (UpdateDailyStudyTimeUseCase) updateDailyStudyTimeUseCaseProvider.get(), (UpdateContentsStatusUseCase) mUpdateContentsStatusUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (ManageNarrowDownConditionUseCase) mManageNarrowDownConditionUseCaseProvider.get(), (NarrowDownUseCase) mNarrowDownUseCaseProvider.get(), (SyncMyWordManageUseCase) mMyWordUseCaseProvider.get(), (FindContentsQuestionUseCase) findContentsQuestionUseCaseProvider.get(), (SendUnSentRecordUseCase) mSendUnSentRecordUseCaseProvider.get(), (UpdateRatingUseCase) updateRatingUseCaseProvider.get(), (DeleteCategoryContentUseCase) deleteCategoryContentUseCaseProvider.get(), (SyncManageBookMarkUseCase) mSyncManageBookMarkUseCaseProvider.get(), (SyncManageMemoUseCase) mSyncManageMemoUseCaseProvider.get(), (FindContentsQuestionsUrlUseCase) mFindContentsQuestionsUrlUseCaseProvider.get(), (ResolveRecommendedContentsUrlsUseCase) mResolveRecommendedContentsUrlsUseCaseProvider.get(), (AudioRecognitionUseCase) audioRecognitionUseCaseProvider.get(), (BookUseCase) bookUseCaseProvider.get(), (OriginalPhraseUseCase) originalPhraseUseCaseProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get(), (SendLogUseCase) sendLogUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get(), (StudyContentsBaseUseCase) useCaseProvider.get(), (StudyContentsBaseStore) storeProvider.get(), (LearningRecordPrefUseCase) learningPrefUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (BookPermissionCheckUseCase) bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory. It takes the same 31 raw providers, in the same
   * order as the private constructor, and forwards them unchanged.
   */
  public static StudyContentsBasePresenter_Factory create(
      Provider mReviewUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider mGradeAndSendQuizRecordUseCaseProvider,
      Provider mUpdateQuizRecordUseCaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSendAcquireUseCaseProvider,
      Provider updateDailyStudyTimeUseCaseProvider,
      Provider mUpdateContentsStatusUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mManageNarrowDownConditionUseCaseProvider,
      Provider mNarrowDownUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider findContentsQuestionUseCaseProvider,
      Provider mSendUnSentRecordUseCaseProvider,
      Provider updateRatingUseCaseProvider,
      Provider deleteCategoryContentUseCaseProvider,
      Provider mSyncManageBookMarkUseCaseProvider,
      Provider mSyncManageMemoUseCaseProvider,
      Provider mFindContentsQuestionsUrlUseCaseProvider,
      Provider mResolveRecommendedContentsUrlsUseCaseProvider,
      Provider audioRecognitionUseCaseProvider,
      Provider bookUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider,
      Provider sendLogUseCaseProvider,
      Provider mUseCaseHandlerProvider,
      Provider useCaseProvider,
      Provider storeProvider,
      Provider learningPrefUseCaseProvider,
      Provider dispatcherProvider,
      Provider bookPermissionCheckUseCaseProvider) {
    // Arguments are passed purely by position. Because every parameter has the same raw Provider
    // type, swapping two of them still compiles. The mistake surfaces only as a cast failure in
    // get.
    return new StudyContentsBasePresenter_Factory(mReviewUseCaseProvider, accountUseCaseProvider, mGradeAndSendQuizRecordUseCaseProvider, mUpdateQuizRecordUseCaseProvider, mSyncManageRecordUseCaseProvider, mSendAcquireUseCaseProvider, updateDailyStudyTimeUseCaseProvider, mUpdateContentsStatusUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mManageNarrowDownConditionUseCaseProvider, mNarrowDownUseCaseProvider, mMyWordUseCaseProvider, findContentsQuestionUseCaseProvider, mSendUnSentRecordUseCaseProvider, updateRatingUseCaseProvider, deleteCategoryContentUseCaseProvider, mSyncManageBookMarkUseCaseProvider, mSyncManageMemoUseCaseProvider, mFindContentsQuestionsUrlUseCaseProvider, mResolveRecommendedContentsUrlsUseCaseProvider, audioRecognitionUseCaseProvider, bookUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider, sendLogUseCaseProvider, mUseCaseHandlerProvider, useCaseProvider, storeProvider, learningPrefUseCaseProvider, dispatcherProvider, bookPermissionCheckUseCaseProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, with no providers involved.
   * Here the parameters are strongly typed, so a misordered argument is a compile error rather
   * than a run-time cast failure. The get method delegates to this method so that construction
   * lives in one place.
   */
  public static StudyContentsBasePresenter newInstance(SendReviewUseCase mReviewUseCase,
      SyncAccountManageUseCase accountUseCase,
      GradeAndSendQuizRecordUseCase mGradeAndSendQuizRecordUseCase,
      UpdateQuizRecordUseCase mUpdateQuizRecordUseCase,
      SyncManageRecordUseCase mSyncManageRecordUseCase,
      SendAcquireUseCase mSendAcquireUseCase,
      UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase,
      UpdateContentsStatusUseCase mUpdateContentsStatusUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      ManageNarrowDownConditionUseCase mManageNarrowDownConditionUseCase,
      NarrowDownUseCase mNarrowDownUseCase, SyncMyWordManageUseCase mMyWordUseCase,
      FindContentsQuestionUseCase findContentsQuestionUseCase,
      SendUnSentRecordUseCase mSendUnSentRecordUseCase, UpdateRatingUseCase updateRatingUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageBookMarkUseCase mSyncManageBookMarkUseCase,
      SyncManageMemoUseCase mSyncManageMemoUseCase,
      FindContentsQuestionsUrlUseCase mFindContentsQuestionsUrlUseCase,
      ResolveRecommendedContentsUrlsUseCase mResolveRecommendedContentsUrlsUseCase,
      AudioRecognitionUseCase audioRecognitionUseCase, BookUseCase bookUseCase,
      OriginalPhraseUseCase originalPhraseUseCase, OriginalPhraseStore originalPhraseStore,
      SendLogUseCase sendLogUseCase, UseCaseHandler mUseCaseHandler,
      StudyContentsBaseUseCase useCase, StudyContentsBaseStore store,
      LearningRecordPrefUseCase learningPrefUseCase, FluxDispatcher dispatcher,
      BookPermissionCheckUseCase bookPermissionCheckUseCase) {
    // Passes the 31 dependencies to the presenter constructor in the same order as this method's
    // parameters. The presenter's own constructor decides how each one is stored or used, and that
    // logic is not in this factory.
    return new StudyContentsBasePresenter(mReviewUseCase, accountUseCase, mGradeAndSendQuizRecordUseCase, mUpdateQuizRecordUseCase, mSyncManageRecordUseCase, mSendAcquireUseCase, updateDailyStudyTimeUseCase, mUpdateContentsStatusUseCase, mSyncManageContentsStatusUseCase, mManageNarrowDownConditionUseCase, mNarrowDownUseCase, mMyWordUseCase, findContentsQuestionUseCase, mSendUnSentRecordUseCase, updateRatingUseCase, deleteCategoryContentUseCase, mSyncManageBookMarkUseCase, mSyncManageMemoUseCase, mFindContentsQuestionsUrlUseCase, mResolveRecommendedContentsUrlsUseCase, audioRecognitionUseCase, bookUseCase, originalPhraseUseCase, originalPhraseStore, sendLogUseCase, mUseCaseHandler, useCase, store, learningPrefUseCase, dispatcher, bookPermissionCheckUseCase);
  }
}
