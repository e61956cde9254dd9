/*
 * Factory that obtains MarkSheetChoiceFragmentPresenter from MarkSheetChoiceFragmentModule. It
 * leaves construction to the module method, whereas MarkSheetChoiceFragmentPresenter_Factory calls
 * the constructor. It keeps the module and five untyped providers for SetExamDetailCacheUseCase,
 * SyncManageDownloadFileUseCase, SyncGetExamBreakPointExistsUseCase, GetExamDetailUseCase and
 * UseCaseHandler. get() reads each provider, casts by position and hands the values to the static
 * provideMarkSheetChoiceFragmentPresenter, which forwards them to the module.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

public final class MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory implements Factory {
  /**
   * Module whose method builds the presenter; the same instance serves every get().
   */
  private final MarkSheetChoiceFragmentModule module;

  private final Provider setExamDetailCacheUseCaseProvider;

  private final Provider syncManageDownloadFileUseCaseProvider;

  /**
   * Feeds the breakPointUsecase parameter, the third argument in the module call.
   */
  private final Provider mBreakPointUsecaseProvider;

  private final Provider getExamUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory(
      MarkSheetChoiceFragmentModule module,
      Provider setExamDetailCacheUseCaseProvider,
      Provider syncManageDownloadFileUseCaseProvider,
      Provider mBreakPointUsecaseProvider,
      Provider getExamUseCaseProvider,
      Provider useCaseHandlerProvider) {
    // Set once and final, so the factory keeps these providers for its whole life.
    this.module = module;
    this.setExamDetailCacheUseCaseProvider = setExamDetailCacheUseCaseProvider;
    this.syncManageDownloadFileUseCaseProvider = syncManageDownloadFileUseCaseProvider;
    this.mBreakPointUsecaseProvider = mBreakPointUsecaseProvider;
    this.getExamUseCaseProvider = getExamUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MarkSheetChoiceFragmentPresenter get() {
    // Casts depend on position. Swapping two Provider providers compiles but throws ClassCastException
    // when get() runs.
    return provideMarkSheetChoiceFragmentPresenter(module, (SetExamDetailCacheUseCase) setExamDetailCacheUseCaseProvider.get(), (SyncManageDownloadFileUseCase) syncManageDownloadFileUseCaseProvider.get(), (SyncGetExamBreakPointExistsUseCase) mBreakPointUsecaseProvider.get(), (GetExamDetailUseCase) getExamUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Providers must be passed in this order, which get() relies on when casting. create itself
   * resolves nothing.
   */
  public static MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory create(
      MarkSheetChoiceFragmentModule module,
      Provider setExamDetailCacheUseCaseProvider,
      Provider syncManageDownloadFileUseCaseProvider,
      Provider mBreakPointUsecaseProvider,
      Provider getExamUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new MarkSheetChoiceFragmentModule_ProvideMarkSheetChoiceFragmentPresenterFactory(module, setExamDetailCacheUseCaseProvider, syncManageDownloadFileUseCaseProvider, mBreakPointUsecaseProvider, getExamUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Needs no providers, since it takes the five dependencies already resolved and passes them to
   * the module in the same order.
   */
  public static MarkSheetChoiceFragmentPresenter provideMarkSheetChoiceFragmentPresenter(
      MarkSheetChoiceFragmentModule instance, SetExamDetailCacheUseCase setExamDetailCacheUseCase,
      SyncManageDownloadFileUseCase syncManageDownloadFileUseCase,
      SyncGetExamBreakPointExistsUseCase breakPointUsecase, GetExamDetailUseCase getExamUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through Preconditions.d before the cast. The module must return a
    // MarkSheetChoiceFragmentPresenter or the cast fails.
    return (MarkSheetChoiceFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideMarkSheetChoiceFragmentPresenter(setExamDetailCacheUseCase, syncManageDownloadFileUseCase, breakPointUsecase, getExamUseCase, useCaseHandler));
  }
}
