package com.zalrarex.abceedanalytics.presentation.book.album;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.FindAlbumsDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;

/**
 * Builds AlbumPresenter instances from twenty providers. It keeps no presenter, so each get()
 * returns a newly constructed one.
 */
public final class AlbumPresenter_Factory implements b_2<AlbumPresenter> {
  /**
   * The providers are listed in the order of AlbumPresenter's constructor parameters. The
   * constructor, create, get and newInstance all pass them by position. Every parameter type is
   * distinct, so getting the order wrong fails to compile instead of silently swapping
   * dependencies.
   */
  private final f_2<SendAcquireUseCase> mSendAcquireUseCaseProvider;

  private final f_2<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final f_2<SyncAccountManageUseCase> accountUseCaseProvider;

  private final f_2<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider;

  private final f_2<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider;

  private final f_2<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider;

  private final f_2<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider;

  private final f_2<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider;

  private final f_2<NarrowDownUseCase> mNarrowDownUseCaseProvider;

  private final f_2<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final f_2<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final f_2<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final f_2<SendActionLogUseCase> mSendActionLogUseCaseProvider;

  private final f_2<FindAlbumsDetailUseCase> mFindAlbumsDetailUseCaseProvider;

  private final f_2<FindContentsAllUseCase> mFindContentsAllUseCaseProvider;

  private final f_2<GetAlbumDetailsUrlUseCase> mGetAlbumDetailsUrlUseCaseProvider;

  private final f_2<GetAlbumDetailsUrlsUseCase> mGetAlbumDetailsUrlsUseCaseProvider;

  private final f_2<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final f_2<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * This is private, so create() is the only way to build the factory. It only stores the
   * providers and does not call them, so no dependency is resolved until get().
   */
  private AlbumPresenter_Factory(f_2<SendAcquireUseCase> mSendAcquireUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider,
      f_2<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider,
      f_2<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider,
      f_2<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider,
      f_2<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      f_2<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      f_2<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      f_2<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      f_2<FindAlbumsDetailUseCase> mFindAlbumsDetailUseCaseProvider,
      f_2<FindContentsAllUseCase> mFindContentsAllUseCaseProvider,
      f_2<GetAlbumDetailsUrlUseCase> mGetAlbumDetailsUrlUseCaseProvider,
      f_2<GetAlbumDetailsUrlsUseCase> mGetAlbumDetailsUrlsUseCaseProvider,
      f_2<StudyTimeUseCase> studyTimeUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    // Nothing here checks for null. A null provider only surfaces as a NullPointerException when
    // get() calls it.
    this.mSendAcquireUseCaseProvider = mSendAcquireUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mPlayingUseCaseProvider = mPlayingUseCaseProvider;
    this.mSaveAlbumPlayingInfoUseCaseProvider = mSaveAlbumPlayingInfoUseCaseProvider;
    this.mJoinAcquireStatusUseCaseProvider = mJoinAcquireStatusUseCaseProvider;
    this.mUpdateAcquireStatusUseCaseProvider = mUpdateAcquireStatusUseCaseProvider;
    this.mManageNarrowDownConditionUseCaseProvider = mManageNarrowDownConditionUseCaseProvider;
    this.mNarrowDownUseCaseProvider = mNarrowDownUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mFindAlbumsDetailUseCaseProvider = mFindAlbumsDetailUseCaseProvider;
    this.mFindContentsAllUseCaseProvider = mFindContentsAllUseCaseProvider;
    this.mGetAlbumDetailsUrlUseCaseProvider = mGetAlbumDetailsUrlUseCaseProvider;
    this.mGetAlbumDetailsUrlsUseCaseProvider = mGetAlbumDetailsUrlsUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AlbumPresenter get() {
    // Every provider's get() runs on each call, left to right in constructor order. Whether two
    // presenters share a use case depends on that provider, not on this class. If any provider
    // throws, no presenter is built.
    return newInstance(mSendAcquireUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), accountUseCaseProvider.get(), mPlayingUseCaseProvider.get(), mSaveAlbumPlayingInfoUseCaseProvider.get(), mJoinAcquireStatusUseCaseProvider.get(), mUpdateAcquireStatusUseCaseProvider.get(), mManageNarrowDownConditionUseCaseProvider.get(), mNarrowDownUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), wordUseCaseProvider.get(), mSendActionLogUseCaseProvider.get(), mFindAlbumsDetailUseCaseProvider.get(), mFindContentsAllUseCaseProvider.get(), mGetAlbumDetailsUrlUseCaseProvider.get(), mGetAlbumDetailsUrlsUseCaseProvider.get(), studyTimeUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * This is the static entry point for building the factory. Its arguments go straight to the
   * private constructor in the same order, and none are checked or resolved here.
   */
  public static AlbumPresenter_Factory create(
      f_2<SendAcquireUseCase> mSendAcquireUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider,
      f_2<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider,
      f_2<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider,
      f_2<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider,
      f_2<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      f_2<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      f_2<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      f_2<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      f_2<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      f_2<SyncMyWordManageUseCase> wordUseCaseProvider,
      f_2<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      f_2<FindAlbumsDetailUseCase> mFindAlbumsDetailUseCaseProvider,
      f_2<FindContentsAllUseCase> mFindContentsAllUseCaseProvider,
      f_2<GetAlbumDetailsUrlUseCase> mGetAlbumDetailsUrlUseCaseProvider,
      f_2<GetAlbumDetailsUrlsUseCase> mGetAlbumDetailsUrlsUseCaseProvider,
      f_2<StudyTimeUseCase> studyTimeUseCaseProvider,
      f_2<UseCaseHandler> mUseCaseHandlerProvider) {
    return new AlbumPresenter_Factory(mSendAcquireUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, accountUseCaseProvider, mPlayingUseCaseProvider, mSaveAlbumPlayingInfoUseCaseProvider, mJoinAcquireStatusUseCaseProvider, mUpdateAcquireStatusUseCaseProvider, mManageNarrowDownConditionUseCaseProvider, mNarrowDownUseCaseProvider, updateDailyStudyTimeUseCaseProvider, mUpdateContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, wordUseCaseProvider, mSendActionLogUseCaseProvider, mFindAlbumsDetailUseCaseProvider, mFindContentsAllUseCaseProvider, mGetAlbumDetailsUrlUseCaseProvider, mGetAlbumDetailsUrlsUseCaseProvider, studyTimeUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Builds a presenter from use cases the caller has already resolved, bypassing the providers.
   * The argument order must stay aligned with AlbumPresenter's constructor and with the provider
   * list used by get().
   */
  public static AlbumPresenter newInstance(SendAcquireUseCase mSendAcquireUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      SyncAccountManageUseCase accountUseCase,
      SyncManageAlbumPlayingInfoUseCase mPlayingUseCase,
      SaveAlbumPlayingInfoUseCase mSaveAlbumPlayingInfoUseCase,
      JoinAcquireStatusUseCase mJoinAcquireStatusUseCase,
      UpdateAcquireStatusUseCase mUpdateAcquireStatusUseCase,
      ManageNarrowDownConditionUseCase mManageNarrowDownConditionUseCase,
      NarrowDownUseCase mNarrowDownUseCase, UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase,
      UpdateContentsStatusUseCase mUpdateContentsStatusUseCase,
      FindContentsQuestionUseCase findContentsQuestionUseCase,
      SyncMyWordManageUseCase wordUseCase, SendActionLogUseCase mSendActionLogUseCase,
      FindAlbumsDetailUseCase mFindAlbumsDetailUseCase,
      FindContentsAllUseCase mFindContentsAllUseCase,
      GetAlbumDetailsUrlUseCase mGetAlbumDetailsUrlUseCase,
      GetAlbumDetailsUrlsUseCase mGetAlbumDetailsUrlsUseCase,
      StudyTimeUseCase studyTimeUseCase, UseCaseHandler mUseCaseHandler) {
    // Each call creates a separate presenter. Nothing here caches or reuses one.
    return new AlbumPresenter(mSendAcquireUseCase, mSyncManageContentsStatusUseCase, accountUseCase, mPlayingUseCase, mSaveAlbumPlayingInfoUseCase, mJoinAcquireStatusUseCase, mUpdateAcquireStatusUseCase, mManageNarrowDownConditionUseCase, mNarrowDownUseCase, updateDailyStudyTimeUseCase, mUpdateContentsStatusUseCase, findContentsQuestionUseCase, wordUseCase, mSendActionLogUseCase, mFindAlbumsDetailUseCase, mFindContentsAllUseCase, mGetAlbumDetailsUrlUseCase, mGetAlbumDetailsUrlsUseCase, studyTimeUseCase, mUseCaseHandler);
  }
}
