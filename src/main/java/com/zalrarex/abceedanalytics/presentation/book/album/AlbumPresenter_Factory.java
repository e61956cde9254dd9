/*
 * Builds AlbumPresenter instances for Dagger. It holds twenty use-case providers and, on each
 * get(), asks every provider for a value and hands the results to the AlbumPresenter constructor.
 * Outside code can only obtain a factory through the static create method, because the constructor
 * is private. The static newInstance method does the actual construction, so get() and any caller
 * that already holds the use cases share one construction path. Each dependency sits at the same
 * position in the fields, constructor, create, get(), newInstance and the AlbumPresenter call, and
 * that order must change everywhere at once.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
 * The factory holds providers rather than resolved use cases, so nothing is created until get() is
 * called, and every call builds a new AlbumPresenter.
 */
public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  /**
   * First of the twenty provider fields. get() reads them top to bottom and Java evaluates
   * arguments left to right, so this provider is asked first and mUseCaseHandlerProvider last.
   */
  private final Provider<SendAcquireUseCase> mSendAcquireUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider;

  private final Provider<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider;

  private final Provider<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider;

  private final Provider<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider;

  private final Provider<FindAlbumsDetailUseCase> mFindAlbumsDetailUseCaseProvider;

  private final Provider<FindContentsAllUseCase> mFindContentsAllUseCaseProvider;

  /**
   * GetAlbumDetailsUrlUseCase here and GetAlbumDetailsUrlsUseCase in the next field differ by one
   * letter. Keep them adjacent in this order, since newInstance passes them to AlbumPresenter in
   * the same two positions.
   */
  private final Provider<GetAlbumDetailsUrlUseCase> mGetAlbumDetailsUrlUseCaseProvider;

  private final Provider<GetAlbumDetailsUrlsUseCase> mGetAlbumDetailsUrlsUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * The last dependency; its value becomes the final AlbumPresenter constructor argument.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * The twenty parameters arrive in the same order as the fields. Each has a distinct declared
   * type, so swapping two only compiles if one type is assignable to the other.
   */
  private AlbumPresenter_Factory(Provider<SendAcquireUseCase> mSendAcquireUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<FindAlbumsDetailUseCase> mFindAlbumsDetailUseCaseProvider,
      Provider<FindContentsAllUseCase> mFindContentsAllUseCaseProvider,
      Provider<GetAlbumDetailsUrlUseCase> mGetAlbumDetailsUrlUseCaseProvider,
      Provider<GetAlbumDetailsUrlsUseCase> mGetAlbumDetailsUrlsUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Providers are stored exactly as passed, with no null check. A null provider is only noticed
    // when get() calls it and throws NullPointerException.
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
    // The fields never change after construction, so one factory can serve any number of get()
    // calls, each producing its own presenter.
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * Each call asks all twenty providers for a value. Whether two presenters share a use case
   * instance therefore depends on how each provider is scoped, not on this factory.
   */
  @Override
  public AlbumPresenter get() {
    // If any provider throws, the exception propagates out of get(), the providers to its right
    // are never asked, and no presenter is built.
    return newInstance(mSendAcquireUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), accountUseCaseProvider.get(), mPlayingUseCaseProvider.get(), mSaveAlbumPlayingInfoUseCaseProvider.get(), mJoinAcquireStatusUseCaseProvider.get(), mUpdateAcquireStatusUseCaseProvider.get(), mManageNarrowDownConditionUseCaseProvider.get(), mNarrowDownUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), wordUseCaseProvider.get(), mSendActionLogUseCaseProvider.get(), mFindAlbumsDetailUseCaseProvider.get(), mFindContentsAllUseCaseProvider.get(), mGetAlbumDetailsUrlUseCaseProvider.get(), mGetAlbumDetailsUrlsUseCaseProvider.get(), studyTimeUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Public entry point for building the factory. It only forwards the providers to the private
   * constructor, so any checking of them has to happen in the caller.
   */
  public static AlbumPresenter_Factory create(
      Provider<SendAcquireUseCase> mSendAcquireUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> mJoinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> mUpdateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<FindAlbumsDetailUseCase> mFindAlbumsDetailUseCaseProvider,
      Provider<FindContentsAllUseCase> mFindContentsAllUseCaseProvider,
      Provider<GetAlbumDetailsUrlUseCase> mGetAlbumDetailsUrlUseCaseProvider,
      Provider<GetAlbumDetailsUrlsUseCase> mGetAlbumDetailsUrlsUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Creating the factory calls no provider; providers are first asked for values in get().
    return new AlbumPresenter_Factory(mSendAcquireUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, accountUseCaseProvider, mPlayingUseCaseProvider, mSaveAlbumPlayingInfoUseCaseProvider, mJoinAcquireStatusUseCaseProvider, mUpdateAcquireStatusUseCaseProvider, mManageNarrowDownConditionUseCaseProvider, mNarrowDownUseCaseProvider, updateDailyStudyTimeUseCaseProvider, mUpdateContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, wordUseCaseProvider, mSendActionLogUseCaseProvider, mFindAlbumsDetailUseCaseProvider, mFindContentsAllUseCaseProvider, mGetAlbumDetailsUrlUseCaseProvider, mGetAlbumDetailsUrlsUseCaseProvider, studyTimeUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Builds a presenter from already resolved use cases without touching any provider. get()
   * funnels through here, so a change to the AlbumPresenter constructor needs matching edits here,
   * in get(), and in the provider lists.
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
    // Arguments go straight through in parameter order; null values are not checked here and reach
    // AlbumPresenter unchanged.
    return new AlbumPresenter(mSendAcquireUseCase, mSyncManageContentsStatusUseCase, accountUseCase, mPlayingUseCase, mSaveAlbumPlayingInfoUseCase, mJoinAcquireStatusUseCase, mUpdateAcquireStatusUseCase, mManageNarrowDownConditionUseCase, mNarrowDownUseCase, updateDailyStudyTimeUseCase, mUpdateContentsStatusUseCase, findContentsQuestionUseCase, wordUseCase, mSendActionLogUseCase, mFindAlbumsDetailUseCase, mFindContentsAllUseCase, mGetAlbumDetailsUrlUseCase, mGetAlbumDetailsUrlsUseCase, studyTimeUseCase, mUseCaseHandler);
  }
}
