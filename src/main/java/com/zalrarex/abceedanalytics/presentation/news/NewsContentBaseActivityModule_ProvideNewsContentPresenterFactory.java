/*
 * Supplies a NewsContentBasePresenter by calling provideNewsContentPresenter on a
 * NewsContentBaseActivityModule instance instead of a constructor. create stores the module
 * together with ten providers: an Android Context plus nine use case and handler providers. get
 * resolves each provider and passes the results to the static provideNewsContentPresenter, which
 * forwards them to the module and rejects a null result. The module object is held directly, not
 * through a provider, so every presenter this factory returns comes from the same module
 * instance's method.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

public final class NewsContentBaseActivityModule_ProvideNewsContentPresenterFactory implements Factory<NewsContentBasePresenter> {
  /**
   * Held as a plain reference because the presenter is built by this module's method; it is fixed
   * when create is called and never replaced.
   */
  private final NewsContentBaseActivityModule module;

  /**
   * The Context comes first, ahead of the use cases, matching the module method's parameter order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncAccountManageUseCase> mSyncAccountManageUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider;

  private final Provider<NewsContentsUseCase> mNewsContentsUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider;

  /**
   * Last of the dependencies; like the others it is resolved only when get runs, not when the
   * factory is created.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Private so that instances come only through create.
   */
  private NewsContentBaseActivityModule_ProvideNewsContentPresenterFactory(
      NewsContentBaseActivityModule module, Provider<Context> contextProvider,
      Provider<SyncAccountManageUseCase> mSyncAccountManageUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<NewsContentsUseCase> mNewsContentsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mSyncAccountManageUseCaseProvider = mSyncAccountManageUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mDeleteCategoryContentUseCaseProvider = mDeleteCategoryContentUseCaseProvider;
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.mSyncMyWordManageUseCaseProvider = mSyncMyWordManageUseCaseProvider;
    this.mNewsContentsUseCaseProvider = mNewsContentsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.mManagePlayingInfoUseCaseProvider = mManagePlayingInfoUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public NewsContentBasePresenter get() {
    // Java evaluates the arguments left to right, so the Context is fetched first and the
    // UseCaseHandler last; if any provider throws, no presenter is built and the exception reaches
    // the caller. Each call asks every provider again and calls the module method again, so
    // whether presenters are shared depends on the module and the providers, not on this factory.
    return provideNewsContentPresenter(module, contextProvider.get(), mSyncAccountManageUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mDeleteCategoryContentUseCaseProvider.get(), mSyncManageBookMarkUseCaseProvider.get(), mSyncMyWordManageUseCaseProvider.get(), mNewsContentsUseCaseProvider.get(), applicationUseCaseProvider.get(), mManagePlayingInfoUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved here, so creating the factory costs
   * no more than the object itself.
   */
  public static NewsContentBaseActivityModule_ProvideNewsContentPresenterFactory create(
      NewsContentBaseActivityModule module, Provider<Context> contextProvider,
      Provider<SyncAccountManageUseCase> mSyncAccountManageUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> mDeleteCategoryContentUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<NewsContentsUseCase> mNewsContentsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> mManagePlayingInfoUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new NewsContentBaseActivityModule_ProvideNewsContentPresenterFactory(module, contextProvider, mSyncAccountManageUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mDeleteCategoryContentUseCaseProvider, mSyncManageBookMarkUseCaseProvider, mSyncMyWordManageUseCaseProvider, mNewsContentsUseCaseProvider, applicationUseCaseProvider, mManagePlayingInfoUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static so callers already holding the dependencies can skip the providers; the module argument
   * is the instance whose method builds the presenter.
   */
  public static NewsContentBasePresenter provideNewsContentPresenter(
      NewsContentBaseActivityModule instance, Context context,
      SyncAccountManageUseCase syncAccountManageUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase, NewsContentsUseCase newsContentsUseCase,
      ApplicationUseCase applicationUseCase,
      SyncManageAlbumPlayingInfoUseCase syncManageAlbumPlayingInfoUseCase,
      UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when the module method returns null, so a caller of get never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContentPresenter(context, syncAccountManageUseCase, syncManageContentsStatusUseCase, deleteCategoryContentUseCase, syncManageBookMarkUseCase, syncMyWordManageUseCase, newsContentsUseCase, applicationUseCase, syncManageAlbumPlayingInfoUseCase, useCaseHandler));
  }
}
