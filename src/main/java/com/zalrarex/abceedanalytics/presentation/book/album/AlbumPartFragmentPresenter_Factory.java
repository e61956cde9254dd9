/*
 * Builds an AlbumPartFragmentPresenter by calling its constructor directly with a download-file
 * sync use case, an account use case and a use-case handler. Unlike the module-based factory for
 * the same presenter, no module method is involved. get resolves the three providers each time and
 * passes their values to newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

public final class AlbumPartFragmentPresenter_Factory implements Factory<AlbumPartFragmentPresenter> {
  private final Provider<SyncManageDownloadFileUseCase> mSyncManageDownloadFileUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> mAccountUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private AlbumPartFragmentPresenter_Factory(
      Provider<SyncManageDownloadFileUseCase> mSyncManageDownloadFileUseCaseProvider,
      Provider<SyncAccountManageUseCase> mAccountUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSyncManageDownloadFileUseCaseProvider = mSyncManageDownloadFileUseCaseProvider;
    this.mAccountUseCaseProvider = mAccountUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AlbumPartFragmentPresenter get() {
    // Each get returns whatever newInstance builds, which is a fresh presenter per call, so
    // sharing one needs scoping outside this class.
    return newInstance(mSyncManageDownloadFileUseCaseProvider.get(), mAccountUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static AlbumPartFragmentPresenter_Factory create(
      Provider<SyncManageDownloadFileUseCase> mSyncManageDownloadFileUseCaseProvider,
      Provider<SyncAccountManageUseCase> mAccountUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new AlbumPartFragmentPresenter_Factory(mSyncManageDownloadFileUseCaseProvider, mAccountUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * The parameter order mirrors the presenter constructor. The arguments pass through with no null
   * check, so null values reach the constructor unchanged.
   */
  public static AlbumPartFragmentPresenter newInstance(
      SyncManageDownloadFileUseCase mSyncManageDownloadFileUseCase,
      SyncAccountManageUseCase mAccountUseCase, UseCaseHandler mUseCaseHandler) {
    return new AlbumPartFragmentPresenter(mSyncManageDownloadFileUseCase, mAccountUseCase, mUseCaseHandler);
  }
}
