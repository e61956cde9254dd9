package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

/**
 * Builds a MarkSheetChoiceFragmentPresenter through the module. All five providers are read on
 * every get(), so each call can yield a new presenter.
 */
public final class MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory implements b_2 {
  private final MarkSheetChoiceFragmentModule module;

  private final f_2 setExamDetailCacheUseCaseProvider;

  private final f_2 syncManageDownloadFileUseCaseProvider;

  /**
   * Passed to the module as breakPointUsecase despite the differing field name.
   */
  private final f_2 mBreakPointUsecaseProvider;

  private final f_2 getExamUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory(
      MarkSheetChoiceFragmentModule module,
      f_2 setExamDetailCacheUseCaseProvider,
      f_2 syncManageDownloadFileUseCaseProvider,
      f_2 mBreakPointUsecaseProvider,
      f_2 getExamUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.setExamDetailCacheUseCaseProvider = setExamDetailCacheUseCaseProvider;
    this.syncManageDownloadFileUseCaseProvider = syncManageDownloadFileUseCaseProvider;
    this.mBreakPointUsecaseProvider = mBreakPointUsecaseProvider;
    this.getExamUseCaseProvider = getExamUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MarkSheetChoiceFragmentPresenter get() {
    // Casts depend on position. Swapping two f_2 providers compiles but throws ClassCastException
    // when get() runs.
    return provideMarkSheetChoiceFragmentPresenter(module, (SetExamDetailCacheUseCase) setExamDetailCacheUseCaseProvider.get(), (SyncManageDownloadFileUseCase) syncManageDownloadFileUseCaseProvider.get(), (SyncGetExamBreakPointExistsUseCase) mBreakPointUsecaseProvider.get(), (GetExamDetailUseCase) getExamUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is created until get().
   */
  public static MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory create(
      MarkSheetChoiceFragmentModule module,
      f_2 setExamDetailCacheUseCaseProvider,
      f_2 syncManageDownloadFileUseCaseProvider,
      f_2 mBreakPointUsecaseProvider,
      f_2 getExamUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory(module, setExamDetailCacheUseCaseProvider, syncManageDownloadFileUseCaseProvider, mBreakPointUsecaseProvider, getExamUseCaseProvider, useCaseHandlerProvider);
  }

  public static MarkSheetChoiceFragmentPresenter provideMarkSheetChoiceFragmentPresenter(
      MarkSheetChoiceFragmentModule instance, SetExamDetailCacheUseCase setExamDetailCacheUseCase,
      SyncManageDownloadFileUseCase syncManageDownloadFileUseCase,
      SyncGetExamBreakPointExistsUseCase breakPointUsecase, GetExamDetailUseCase getExamUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through e_2.d before the cast. The module must return a
    // MarkSheetChoiceFragmentPresenter or the cast fails.
    return (MarkSheetChoiceFragmentPresenter) e_2.d(instance.provideMarkSheetChoiceFragmentPresenter(setExamDetailCacheUseCase, syncManageDownloadFileUseCase, breakPointUsecase, getExamUseCase, useCaseHandler));
  }
}
