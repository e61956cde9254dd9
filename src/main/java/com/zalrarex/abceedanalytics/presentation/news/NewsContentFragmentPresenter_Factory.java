/*
 * Builds NewsContentFragmentPresenter objects for Dagger. The factory holds one Provider per
 * presenter dependency. Each get() call asks every provider for a value and hands the eight
 * results to newInstance, which calls the presenter's constructor. create() is the only way to
 * obtain a factory because the constructor is private, and newInstance lets a caller that already
 * holds the dependencies skip the providers. Nothing is cached here, so every get() yields a
 * separate presenter.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class NewsContentFragmentPresenter_Factory implements Factory<NewsContentFragmentPresenter> {
  /**
   * Providers are stored rather than their values, so resolution waits until get() and happens
   * again on each call.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider;

  private final Provider<NewsContentsUseCase> newsContentsUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Private so that factories come only through create(). It only stores the providers and checks
   * none of them for null, so a null provider fails later inside get() rather than here.
   */
  private NewsContentFragmentPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mDeleteCategoryContentUseCaseProvider = mDeleteCategoryContentUseCaseProvider;
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.mSyncMyWordManageUseCaseProvider = mSyncMyWordManageUseCaseProvider;
    this.mManagePlayingInfoUseCaseProvider = mManagePlayingInfoUseCaseProvider;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public NewsContentFragmentPresenter get() {
    // Providers are queried left to right in the presenter constructor's parameter order. Whether
    // two get() calls share a use case depends on how each provider is scoped, but the presenter
    // itself is always a new object.
    return newInstance(accountUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mDeleteCategoryContentUseCaseProvider.get(), mSyncManageBookMarkUseCaseProvider.get(), mSyncMyWordManageUseCaseProvider.get(), mManagePlayingInfoUseCaseProvider.get(), newsContentsUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory. The argument order must
   * match the private constructor exactly, because each provider is matched to its field by
   * position.
   */
  public static NewsContentFragmentPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new NewsContentFragmentPresenter_Factory(accountUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mDeleteCategoryContentUseCaseProvider, mSyncManageBookMarkUseCaseProvider, mSyncMyWordManageUseCaseProvider, mManagePlayingInfoUseCaseProvider, newsContentsUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Hands the dependencies to the presenter constructor by position, with bmMngUseCase as the
   * bookmark use case in fourth place. Adding, removing or reordering a presenter dependency means
   * changing this signature, get() and create() together.
   */
  public static NewsContentFragmentPresenter newInstance(
      SyncAccountManageUseCase accountUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageBookMarkUseCase bmMngUseCase, SyncMyWordManageUseCase syncMyWordManageUseCase,
      SyncManageAlbumPlayingInfoUseCase managePlayingInfoUseCase,
      NewsContentsUseCase newsContentsUseCase, UseCaseHandler useCaseHandler) {
    return new NewsContentFragmentPresenter(accountUseCase, syncManageContentsStatusUseCase, deleteCategoryContentUseCase, bmMngUseCase, syncMyWordManageUseCase, managePlayingInfoUseCase, newsContentsUseCase, useCaseHandler);
  }
}
