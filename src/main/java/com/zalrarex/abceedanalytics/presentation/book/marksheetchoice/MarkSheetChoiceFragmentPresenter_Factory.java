package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

/**
 * Builds the same presenter type as the module factory, from the same five inputs, but calls the
 * constructor directly.
 */
public final class MarkSheetChoiceFragmentPresenter_Factory implements b_2 {
  private final f_2 mSetExamDetailCacheUseCaseProvider;

  private final f_2 mSyncManageDownloadFileUseCaseProvider;

  private final f_2 mBreakPointUsecaseProvider;

  private final f_2 mGetExamUseCaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  private MarkSheetChoiceFragmentPresenter_Factory(
      f_2 mSetExamDetailCacheUseCaseProvider,
      f_2 mSyncManageDownloadFileUseCaseProvider,
      f_2 mBreakPointUsecaseProvider,
      f_2 mGetExamUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.mSetExamDetailCacheUseCaseProvider = mSetExamDetailCacheUseCaseProvider;
    this.mSyncManageDownloadFileUseCaseProvider = mSyncManageDownloadFileUseCaseProvider;
    this.mBreakPointUsecaseProvider = mBreakPointUsecaseProvider;
    this.mGetExamUseCaseProvider = mGetExamUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MarkSheetChoiceFragmentPresenter get() {
    // Order must match the constructor. All five providers are typed f_2, so a mismatch only shows
    // up as a ClassCastException at runtime.
    return newInstance((SetExamDetailCacheUseCase) mSetExamDetailCacheUseCaseProvider.get(), (SyncManageDownloadFileUseCase) mSyncManageDownloadFileUseCaseProvider.get(), (SyncGetExamBreakPointExistsUseCase) mBreakPointUsecaseProvider.get(), (GetExamDetailUseCase) mGetExamUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static MarkSheetChoiceFragmentPresenter_Factory create(
      f_2 mSetExamDetailCacheUseCaseProvider,
      f_2 mSyncManageDownloadFileUseCaseProvider,
      f_2 mBreakPointUsecaseProvider,
      f_2 mGetExamUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new MarkSheetChoiceFragmentPresenter_Factory(mSetExamDetailCacheUseCaseProvider, mSyncManageDownloadFileUseCaseProvider, mBreakPointUsecaseProvider, mGetExamUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static MarkSheetChoiceFragmentPresenter newInstance(
      SetExamDetailCacheUseCase mSetExamDetailCacheUseCase,
      SyncManageDownloadFileUseCase mSyncManageDownloadFileUseCase,
      SyncGetExamBreakPointExistsUseCase mBreakPointUsecase, GetExamDetailUseCase getExamUseCase,
      UseCaseHandler mUseCaseHandler) {
    // No e_2.d step is needed here because a constructor call can never yield null.
    return new MarkSheetChoiceFragmentPresenter(mSetExamDetailCacheUseCase, mSyncManageDownloadFileUseCase, mBreakPointUsecase, getExamUseCase, mUseCaseHandler);
  }
}
