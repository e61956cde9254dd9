/*
 * Builds BookMarkListPresenter objects from two providers, one for the bookmark sync use case and
 * one for the use-case handler. Each get call pulls one value from each provider and passes them,
 * in that order, to the presenter's constructor through newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookMarkListPresenter_Factory implements Factory<BookMarkListPresenter> {
  private final Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private BookMarkListPresenter_Factory(
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSyncManageBookMarkUseCaseProvider = mSyncManageBookMarkUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public BookMarkListPresenter get() {
    // Both providers are asked on every call, so each presenter gets whatever those providers
    // return at that moment; nothing is cached here.
    return newInstance(mSyncManageBookMarkUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static BookMarkListPresenter_Factory create(
      Provider<SyncManageBookMarkUseCase> mSyncManageBookMarkUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new BookMarkListPresenter_Factory(mSyncManageBookMarkUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a presenter without a
   * factory.
   */
  public static BookMarkListPresenter newInstance(SyncManageBookMarkUseCase mSyncManageBookMarkUseCase,
      UseCaseHandler mUseCaseHandler) {
    return new BookMarkListPresenter(mSyncManageBookMarkUseCase, mUseCaseHandler);
  }
}
