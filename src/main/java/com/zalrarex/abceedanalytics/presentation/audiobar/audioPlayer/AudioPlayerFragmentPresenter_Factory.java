/*
 * Builds an AudioPlayerFragmentPresenter by calling its constructor with eleven dependencies, each
 * taken from a provider stored at create time. No module is involved: get resolves every provider
 * and passes the results straight to newInstance, which code already holding the dependencies can
 * also call directly. A constructor call cannot yield null, so, unlike
 * AudioPlayerFragmentModule_ProvideAudioBarPresenterFactory, no null check is made on the result.
 * The dependencies themselves are passed on unchecked.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class AudioPlayerFragmentPresenter_Factory implements Factory<AudioPlayerFragmentPresenter> {
  /**
   * There is one provider per presenter constructor parameter, in the same order, and none is
   * called until get.
   */
  private final Provider<SyncAccountManageUseCase> mAccountUsecaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider;

  private final Provider<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider;

  private final Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * The constructor is private, so instances come only through create, and building the factory
   * calls no provider.
   */
  private AudioPlayerFragmentPresenter_Factory(
      Provider<SyncAccountManageUseCase> mAccountUsecaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Only references are stored. Whether a provider hands back a shared instance is up to that
    // provider.
    this.mAccountUsecaseProvider = mAccountUsecaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.mPlayingUseCaseProvider = mPlayingUseCaseProvider;
    this.mSaveAlbumPlayingInfoUseCaseProvider = mSaveAlbumPlayingInfoUseCaseProvider;
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.mDeleteCategoryContentUseCaseProvider = mDeleteCategoryContentUseCaseProvider;
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
    this.findContentsQuestionsUrlUseCaseProvider = findContentsQuestionsUrlUseCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AudioPlayerFragmentPresenter get() {
    // All eleven providers are resolved left to right before construction, and if one throws, no
    // presenter is built. Because newInstance always uses new, every call yields a distinct
    // presenter, even when some dependencies are shared.
    return newInstance(mAccountUsecaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), mPlayingUseCaseProvider.get(), mSaveAlbumPlayingInfoUseCaseProvider.get(), mSyncManageBookMarkUseCaseProvider.get(), mDeleteCategoryContentUseCaseProvider.get(), mSyncManageMemoUseCaseProvider.get(), findContentsQuestionsUrlUseCaseProvider.get(), downloadUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * This is the entry point for building the factory. Providers are not checked for null here, so
   * a null one surfaces as a NullPointerException only when get runs.
   */
  public static AudioPlayerFragmentPresenter_Factory create(
      Provider<SyncAccountManageUseCase> mAccountUsecaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mPlayingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> mSaveAlbumPlayingInfoUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Every parameter is a Provider with a different type argument, and generic types are
    // invariant, so a misordered argument here fails to compile.
    return new AudioPlayerFragmentPresenter_Factory(mAccountUsecaseProvider, mSyncManageContentsStatusUseCaseProvider, mUpdateContentsStatusUseCaseProvider, mPlayingUseCaseProvider, mSaveAlbumPlayingInfoUseCaseProvider, mSyncManageBookMarkUseCaseProvider, mDeleteCategoryContentUseCaseProvider, mSyncManageMemoUseCaseProvider, findContentsQuestionsUrlUseCaseProvider, downloadUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Constructs the presenter without providers, for callers that already hold the eleven
   * dependencies.
   */
  public static AudioPlayerFragmentPresenter newInstance(SyncAccountManageUseCase mAccountUsecase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      UpdateContentsStatusUseCase mUpdateContentsStatusUseCase,
      SyncManageAlbumPlayingInfoUseCase playingUseCase,
      SaveAlbumPlayingInfoUseCase saveAlbumPlayingInfoUseCase,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageMemoUseCase syncManageMemoUseCase,
      FindContentsQuestionsUrlUseCase findContentsQuestionsUrlUseCase,
      SyncManageDownloadFileUseCase downloadUseCase, UseCaseHandler mUseCaseHandler) {
    // The argument order must match the AudioPlayerFragmentPresenter constructor. A change to that
    // constructor needs this method, get, create and the private constructor updated together.
    return new AudioPlayerFragmentPresenter(mAccountUsecase, mSyncManageContentsStatusUseCase, mUpdateContentsStatusUseCase, playingUseCase, saveAlbumPlayingInfoUseCase, syncManageBookMarkUseCase, deleteCategoryContentUseCase, syncManageMemoUseCase, findContentsQuestionsUrlUseCase, downloadUseCase, mUseCaseHandler);
  }
}
