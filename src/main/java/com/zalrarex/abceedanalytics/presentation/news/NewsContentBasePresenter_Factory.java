/*
 * Builds NewsContentBasePresenter objects by calling its constructor with ten dependencies: an
 * Android Context, eight use cases and a UseCaseHandler. create stores one provider per
 * dependency. get resolves them all and calls newInstance, which invokes the constructor with the
 * same argument order. Unlike the module-based factory for the same presenter type, there is no
 * module instance and no null check on the result, since a constructor cannot return null.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class NewsContentBasePresenter_Factory implements Factory<NewsContentBasePresenter> {
  /**
   * Providers are kept in the constructor's parameter order, which get and newInstance both
   * follow.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider;

  private final Provider<NewsContentsUseCase> newsContentsUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider;

  /**
   * Each provider field is final and set once by the constructor, so a factory always resolves
   * from the same ten providers.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private NewsContentBasePresenter_Factory(Provider<Context> contextProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Plain assignments; no provider is called while the factory is being built.
    this.contextProvider = contextProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mDeleteCategoryContentUseCaseProvider = mDeleteCategoryContentUseCaseProvider;
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.mSyncMyWordManageUseCaseProvider = mSyncMyWordManageUseCaseProvider;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.mManagePlayingInfoUseCaseProvider = mManagePlayingInfoUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public NewsContentBasePresenter get() {
    // Every call resolves all ten providers, left to right, and builds a new presenter with new.
    // This class never reuses a presenter, so any sharing of the dependencies comes only from the
    // providers themselves.
    return newInstance(contextProvider.get(), syncAccountManageUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mDeleteCategoryContentUseCaseProvider.get(), mSyncManageBookMarkUseCaseProvider.get(), mSyncMyWordManageUseCaseProvider.get(), newsContentsUseCaseProvider.get(), applicationUseCaseProvider.get(), mManagePlayingInfoUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Stores the providers without calling them, so the dependencies are only resolved when get
   * runs.
   */
  public static NewsContentBasePresenter_Factory create(Provider<Context> contextProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new NewsContentBasePresenter_Factory(contextProvider, syncAccountManageUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mDeleteCategoryContentUseCaseProvider, mSyncManageBookMarkUseCaseProvider, mSyncMyWordManageUseCaseProvider, newsContentsUseCaseProvider, applicationUseCaseProvider, mManagePlayingInfoUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Lets code that already holds the ten dependencies build a presenter without providers; null
   * arguments are passed straight to the constructor with no check here.
   */
  public static NewsContentBasePresenter newInstance(Context context,
      SyncAccountManageUseCase syncAccountManageUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase, NewsContentsUseCase newsContentsUseCase,
      ApplicationUseCase applicationUseCase,
      SyncManageAlbumPlayingInfoUseCase syncManageAlbumPlayingInfoUseCase,
      UseCaseHandler useCaseHandler) {
    // The argument order matches the constructor's. The Context comes first, then the account,
    // contents status, category delete, bookmark, my-word, news, application and album
    // playing-info use cases, and the UseCaseHandler last.
    return new NewsContentBasePresenter(context, syncAccountManageUseCase, syncManageContentsStatusUseCase, deleteCategoryContentUseCase, syncManageBookMarkUseCase, syncMyWordManageUseCase, newsContentsUseCase, applicationUseCase, syncManageAlbumPlayingInfoUseCase, useCaseHandler);
  }
}
