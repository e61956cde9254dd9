/*
 * Builds HomePresenter objects for Dagger from twenty-one Providers, one for each presenter
 * constructor argument. create wraps the providers in a factory once. Each later get pulls one
 * value from every provider, casts it to the matching parameter type and hands them all to
 * newInstance, which calls the HomePresenter constructor directly. newInstance can also be called
 * on its own with objects already resolved, skipping the providers. The factory holds no state
 * besides the final provider references, and newInstance always uses new, so every get call
 * returns a fresh HomePresenter.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.FindUpdatedBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;

/**
 * Implements the raw Dagger Factory, so its providers are raw Provider values and get must cast
 * each result itself.
 */
public final class HomePresenter_Factory implements Factory {
  /**
   * Each provider field is final and set only in the constructor. Field names do not always match
   * the type they feed: this one supplies SyncAccountManageUseCase.
   */
  private final Provider accountUseCaseProvider;

  /**
   * Supplies SendReviewUseCase, the second constructor argument.
   */
  private final Provider mReviewUseCaseProvider;

  private final Provider mSyncManageRecordUseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  /**
   * Supplies SyncMyWordManageUseCase, the fifth argument.
   */
  private final Provider mMyWordUseCaseProvider;

  private final Provider mGetUniqueKeyByRecordUseCaseProvider;

  private final Provider mFindContentsQuestionsUseCaseProvider;

  private final Provider mSendActionLogUseCaseProvider;

  private final Provider mSendAcquireUseCaseProvider;

  private final Provider mSendBookMarkUseCaseProvider;

  private final Provider mFindUpdatedBookMarkUseCaseProvider;

  private final Provider mSendMemoUseCaseProvider;

  private final Provider mFindUpdatedMemoUseCaseProvider;

  private final Provider mSetAllPronouncesIfNotExistUseCaseProvider;

  private final Provider checkAllChatRoomMessageUseCaseProvider;

  private final Provider startStudyUseCaseProvider;

  private final Provider noticeUseCaseProvider;

  /**
   * Supplies UseCaseHandler, the eighteenth argument.
   */
  private final Provider mUseCaseHandlerProvider;

  /**
   * Supplies the HomeBaseStore.
   */
  private final Provider storeProvider;

  private final Provider dispatcherProvider;

  /**
   * Both this provider and dispatcherProvider are cast to FluxDispatcher. Swapping the two would
   * still compile and run, but each dispatcher would land in the other's slot.
   */
  private final Provider noticeDispatcherProvider;

  /**
   * Private, so instances come only from create. The providers are stored without null checks, so
   * a null provider surfaces only later, as a NullPointerException on the first get.
   */
  private HomePresenter_Factory(Provider accountUseCaseProvider,
      Provider mReviewUseCaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mGetUniqueKeyByRecordUseCaseProvider,
      Provider mFindContentsQuestionsUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mSendAcquireUseCaseProvider,
      Provider mSendBookMarkUseCaseProvider,
      Provider mFindUpdatedBookMarkUseCaseProvider,
      Provider mSendMemoUseCaseProvider,
      Provider mFindUpdatedMemoUseCaseProvider,
      Provider mSetAllPronouncesIfNotExistUseCaseProvider,
      Provider checkAllChatRoomMessageUseCaseProvider,
      Provider startStudyUseCaseProvider,
      Provider noticeUseCaseProvider, Provider mUseCaseHandlerProvider,
      Provider storeProvider, Provider dispatcherProvider,
      Provider noticeDispatcherProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mReviewUseCaseProvider = mReviewUseCaseProvider;
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.mGetUniqueKeyByRecordUseCaseProvider = mGetUniqueKeyByRecordUseCaseProvider;
    this.mFindContentsQuestionsUseCaseProvider = mFindContentsQuestionsUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mSendAcquireUseCaseProvider = mSendAcquireUseCaseProvider;
    this.mSendBookMarkUseCaseProvider = mSendBookMarkUseCaseProvider;
    this.mFindUpdatedBookMarkUseCaseProvider = mFindUpdatedBookMarkUseCaseProvider;
    this.mSendMemoUseCaseProvider = mSendMemoUseCaseProvider;
    this.mFindUpdatedMemoUseCaseProvider = mFindUpdatedMemoUseCaseProvider;
    this.mSetAllPronouncesIfNotExistUseCaseProvider = mSetAllPronouncesIfNotExistUseCaseProvider;
    this.checkAllChatRoomMessageUseCaseProvider = checkAllChatRoomMessageUseCaseProvider;
    this.startStudyUseCaseProvider = startStudyUseCaseProvider;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.noticeDispatcherProvider = noticeDispatcherProvider;
  }

  @Override
  public HomePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // each once per call. A provider that throws stops the build before HomePresenter is
    // constructed, and the providers after it are not queried. A provider yielding the wrong type
    // fails here with ClassCastException; for example, the fifth value must be a
    // SyncMyWordManageUseCase.
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get(), (SendReviewUseCase) mReviewUseCaseProvider.get(), (SyncManageRecordUseCase) mSyncManageRecordUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase) mMyWordUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) mGetUniqueKeyByRecordUseCaseProvider.get(), (FindContentsQuestionsUseCase) mFindContentsQuestionsUseCaseProvider.get(), (SendActionLogUseCase) mSendActionLogUseCaseProvider.get(), (SendAcquireUseCase) mSendAcquireUseCaseProvider.get(), (SendBookMarkUseCase) mSendBookMarkUseCaseProvider.get(), (FindUpdatedBookMarkUseCase) mFindUpdatedBookMarkUseCaseProvider.get(), (SendMemoUseCase) mSendMemoUseCaseProvider.get(), (FindUpdatedMemoUseCase) mFindUpdatedMemoUseCaseProvider.get(), (SetAllPronouncesIfNotExistUseCase) mSetAllPronouncesIfNotExistUseCaseProvider.get(), (CheckAllChatRoomMessageUseCase) checkAllChatRoomMessageUseCaseProvider.get(), (StartStudyUseCase) startStudyUseCaseProvider.get(), (NoticeUseCase) noticeUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get(), (HomeBaseStore) storeProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (FluxDispatcher) noticeDispatcherProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only builds the factory, so no
   * provider is queried until get is called.
   */
  public static HomePresenter_Factory create(
      Provider accountUseCaseProvider,
      Provider mReviewUseCaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mGetUniqueKeyByRecordUseCaseProvider,
      Provider mFindContentsQuestionsUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mSendAcquireUseCaseProvider,
      Provider mSendBookMarkUseCaseProvider,
      Provider mFindUpdatedBookMarkUseCaseProvider,
      Provider mSendMemoUseCaseProvider,
      Provider mFindUpdatedMemoUseCaseProvider,
      Provider mSetAllPronouncesIfNotExistUseCaseProvider,
      Provider checkAllChatRoomMessageUseCaseProvider,
      Provider startStudyUseCaseProvider,
      Provider noticeUseCaseProvider, Provider mUseCaseHandlerProvider,
      Provider storeProvider, Provider dispatcherProvider,
      Provider noticeDispatcherProvider) {
    // Passes all twenty-one providers through unchanged and in order. A new dependency needs a
    // matching position in create, the constructor, a field, get and newInstance.
    return new HomePresenter_Factory(accountUseCaseProvider, mReviewUseCaseProvider, mSyncManageRecordUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mMyWordUseCaseProvider, mGetUniqueKeyByRecordUseCaseProvider, mFindContentsQuestionsUseCaseProvider, mSendActionLogUseCaseProvider, mSendAcquireUseCaseProvider, mSendBookMarkUseCaseProvider, mFindUpdatedBookMarkUseCaseProvider, mSendMemoUseCaseProvider, mFindUpdatedMemoUseCaseProvider, mSetAllPronouncesIfNotExistUseCaseProvider, checkAllChatRoomMessageUseCaseProvider, startStudyUseCaseProvider, noticeUseCaseProvider, mUseCaseHandlerProvider, storeProvider, dispatcherProvider, noticeDispatcherProvider);
  }

  /**
   * Builds a presenter from objects already resolved, with no provider lookups or casts. get
   * delegates here, so both paths share one constructor call, and every value, null included,
   * reaches HomePresenter as given.
   */
  public static HomePresenter newInstance(SyncAccountManageUseCase accountUseCase,
      SendReviewUseCase mReviewUseCase, SyncManageRecordUseCase mSyncManageRecordUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      SyncMyWordManageUseCase mMyWordUseCase, GetUniqueKeyByRecordUseCase mGetUniqueKeyByRecordUseCase,
      FindContentsQuestionsUseCase mFindContentsQuestionsUseCase,
      SendActionLogUseCase mSendActionLogUseCase, SendAcquireUseCase mSendAcquireUseCase,
      SendBookMarkUseCase mSendBookMarkUseCase, FindUpdatedBookMarkUseCase mFindUpdatedBookMarkUseCase,
      SendMemoUseCase mSendMemoUseCase, FindUpdatedMemoUseCase mFindUpdatedMemoUseCase,
      SetAllPronouncesIfNotExistUseCase mSetAllPronouncesIfNotExistUseCase,
      CheckAllChatRoomMessageUseCase checkAllChatRoomMessageUseCase,
      StartStudyUseCase startStudyUseCase, NoticeUseCase noticeUseCase,
      UseCaseHandler mUseCaseHandler, HomeBaseStore store, FluxDispatcher dispatcher,
      FluxDispatcher noticeDispatcher) {
    // The argument order must match the HomePresenter constructor exactly, because the two
    // FluxDispatcher parameters cannot be told apart by type.
    return new HomePresenter(accountUseCase, mReviewUseCase, mSyncManageRecordUseCase, mSyncManageContentsStatusUseCase, mMyWordUseCase, mGetUniqueKeyByRecordUseCase, mFindContentsQuestionsUseCase, mSendActionLogUseCase, mSendAcquireUseCase, mSendBookMarkUseCase, mFindUpdatedBookMarkUseCase, mSendMemoUseCase, mFindUpdatedMemoUseCase, mSetAllPronouncesIfNotExistUseCase, checkAllChatRoomMessageUseCase, startStudyUseCase, noticeUseCase, mUseCaseHandler, store, dispatcher, noticeDispatcher);
  }
}
