/*
 * Factory that builds MarkSheetChoiceFragmentPresenter by calling its constructor directly, with
 * no module. It keeps five untyped providers. get() reads each one once, casts the value to the
 * use-case type at its position, and passes them to the static newInstance, which calls the
 * constructor in the same order. Each get() therefore creates a new presenter, and create only
 * stores the providers.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

public final class MarkSheetChoiceFragmentPresenter_Factory implements Factory {
  /**
   * Providers for the constructor's five parameters, in constructor order; each is asked again on
   * every get().
   */
  private final Provider mSetExamDetailCacheUseCaseProvider;

  private final Provider mSyncManageDownloadFileUseCaseProvider;

  private final Provider mBreakPointUsecaseProvider;

  /**
   * Feeds the constructor parameter named getExamUseCase, the fourth argument.
   */
  private final Provider mGetExamUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private MarkSheetChoiceFragmentPresenter_Factory(
      Provider mSetExamDetailCacheUseCaseProvider,
      Provider mSyncManageDownloadFileUseCaseProvider,
      Provider mBreakPointUsecaseProvider,
      Provider mGetExamUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mSetExamDetailCacheUseCaseProvider = mSetExamDetailCacheUseCaseProvider;
    this.mSyncManageDownloadFileUseCaseProvider = mSyncManageDownloadFileUseCaseProvider;
    this.mBreakPointUsecaseProvider = mBreakPointUsecaseProvider;
    this.mGetExamUseCaseProvider = mGetExamUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MarkSheetChoiceFragmentPresenter get() {
    // Order must match the constructor. All five providers are typed Provider, so a mismatch only shows
    // up as a ClassCastException at runtime.
    return newInstance((SetExamDetailCacheUseCase) mSetExamDetailCacheUseCaseProvider.get(), (SyncManageDownloadFileUseCase) mSyncManageDownloadFileUseCaseProvider.get(), (SyncGetExamBreakPointExistsUseCase) mBreakPointUsecaseProvider.get(), (GetExamDetailUseCase) mGetExamUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * Stores the providers in the order given; nothing is resolved here.
   */
  public static MarkSheetChoiceFragmentPresenter_Factory create(
      Provider mSetExamDetailCacheUseCaseProvider,
      Provider mSyncManageDownloadFileUseCaseProvider,
      Provider mBreakPointUsecaseProvider,
      Provider mGetExamUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new MarkSheetChoiceFragmentPresenter_Factory(mSetExamDetailCacheUseCaseProvider, mSyncManageDownloadFileUseCaseProvider, mBreakPointUsecaseProvider, mGetExamUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Needs no providers. Each call runs the constructor, so it returns a distinct presenter every
   * time.
   */
  public static MarkSheetChoiceFragmentPresenter newInstance(
      SetExamDetailCacheUseCase mSetExamDetailCacheUseCase,
      SyncManageDownloadFileUseCase mSyncManageDownloadFileUseCase,
      SyncGetExamBreakPointExistsUseCase mBreakPointUsecase, GetExamDetailUseCase getExamUseCase,
      UseCaseHandler mUseCaseHandler) {
    // No Preconditions.checkNotNullFromProvides step is needed here because a constructor call can never yield null.
    return new MarkSheetChoiceFragmentPresenter(mSetExamDetailCacheUseCase, mSyncManageDownloadFileUseCase, mBreakPointUsecase, getExamUseCase, mUseCaseHandler);
  }
}
