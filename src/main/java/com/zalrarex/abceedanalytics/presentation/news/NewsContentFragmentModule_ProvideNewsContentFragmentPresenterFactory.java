/*
 * Supplies a NewsContentFragmentPresenter through NewsContentFragmentModule's
 * provideNewsContentFragmentPresenter method. create stores the module and eight providers: seven
 * use cases and a UseCaseHandler, with no Context and no ApplicationUseCase, unlike the
 * activity-level presenter factories. get resolves the providers in field order and hands the
 * values, with the module, to the static provideNewsContentFragmentPresenter, which calls the
 * module and refuses a null result.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class NewsContentFragmentModule_ProvideNewsContentFragmentPresenterFactory implements Factory<NewsContentFragmentPresenter> {
  /**
   * Held directly; every presenter this factory returns comes from this one module object's
   * method.
   */
  private final NewsContentFragmentModule module;

  /**
   * In this factory the album playing-info provider comes before the news contents provider, the
   * reverse of the activity-level factories. The same order is used in get and in the module call.
   */
  private final Provider<SyncAccountManageUseCase> mSyncAccountManageUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider;

  private final Provider<NewsContentsUseCase> newsContentsUseCaseProvider;

  /**
   * This is the last dependency in every call, both in get and in the module method's argument
   * list.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Private so instances come only through create.
   */
  private NewsContentFragmentModule_ProvideNewsContentFragmentPresenterFactory(
      NewsContentFragmentModule module,
      Provider<SyncAccountManageUseCase> mSyncAccountManageUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.module = module;
    this.mSyncAccountManageUseCaseProvider = mSyncAccountManageUseCaseProvider;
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
    // Arguments are resolved left to right, so the account use case is fetched first and the
    // UseCaseHandler last; an exception from any provider stops the call before the module is
    // invoked. Each call runs every provider and the module method again.
    return provideNewsContentFragmentPresenter(module, mSyncAccountManageUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mDeleteCategoryContentUseCaseProvider.get(), mSyncManageBookMarkUseCaseProvider.get(), mSyncMyWordManageUseCaseProvider.get(), mManagePlayingInfoUseCaseProvider.get(), newsContentsUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Nothing is resolved here; the module and providers are only stored for later get calls.
   */
  public static NewsContentFragmentModule_ProvideNewsContentFragmentPresenterFactory create(
      NewsContentFragmentModule module,
      Provider<SyncAccountManageUseCase> mSyncAccountManageUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new NewsContentFragmentModule_ProvideNewsContentFragmentPresenterFactory(module, mSyncAccountManageUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mDeleteCategoryContentUseCaseProvider, mSyncManageBookMarkUseCaseProvider, mSyncMyWordManageUseCaseProvider, mManagePlayingInfoUseCaseProvider, newsContentsUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static entry for callers that already hold the module and dependencies; it adds only the null
   * check on the module's result.
   */
  public static NewsContentFragmentPresenter provideNewsContentFragmentPresenter(
      NewsContentFragmentModule instance, SyncAccountManageUseCase syncAccountManageUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase,
      SyncManageAlbumPlayingInfoUseCase syncManageAlbumPlayingInfoUseCase,
      NewsContentsUseCase newsContentsUseCase, UseCaseHandler useCaseHandler) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it, so get never hands null to the code that asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContentFragmentPresenter(syncAccountManageUseCase, syncManageContentsStatusUseCase, deleteCategoryContentUseCase, syncManageBookMarkUseCase, syncMyWordManageUseCase, syncManageAlbumPlayingInfoUseCase, newsContentsUseCase, useCaseHandler));
  }
}
