/*
 * Factory that obtains MarkSheetChoicePresenter from MarkSheetChoiceActivityModule. It keeps the
 * module and four untyped providers. get() reads each provider, casts the value to the use-case
 * type at the same position, and passes them to the static provideMarkSheetChoicePresenter, which
 * forwards them to the module method. create only stores the providers, so nothing is resolved
 * before get().
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class MarkSheetChoiceActivityModule_ProvideMarkSheetChoicePresenterFactory implements Factory {
  /**
   * Module whose provideMarkSheetChoicePresenter builds the presenter; the same instance serves
   * every get().
   */
  private final MarkSheetChoiceActivityModule module;

  private final Provider breakPointUsecaseProvider;

  private final Provider deleteBreakPointUseCaseProvider;

  private final Provider getExamUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private MarkSheetChoiceActivityModule_ProvideMarkSheetChoicePresenterFactory(
      MarkSheetChoiceActivityModule module,
      Provider breakPointUsecaseProvider,
      Provider deleteBreakPointUseCaseProvider,
      Provider getExamUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.breakPointUsecaseProvider = breakPointUsecaseProvider;
    this.deleteBreakPointUseCaseProvider = deleteBreakPointUseCaseProvider;
    this.getExamUseCaseProvider = getExamUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MarkSheetChoicePresenter get() {
    // Every get() asks all four providers again, so whether callers share one presenter depends on
    // those providers and the module, not on this factory.
    return provideMarkSheetChoicePresenter(module, (SyncGetExamBreakPointExistsUseCase) breakPointUsecaseProvider.get(), (DeleteBooksMarkSheetBreakPointUseCase) deleteBreakPointUseCaseProvider.get(), (GetExamDetailUseCase) getExamUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Providers must be passed in this order. get() casts them by position, so a swap compiles but
   * fails with ClassCastException on the first get().
   */
  public static MarkSheetChoiceActivityModule_ProvideMarkSheetChoicePresenterFactory create(
      MarkSheetChoiceActivityModule module,
      Provider breakPointUsecaseProvider,
      Provider deleteBreakPointUseCaseProvider,
      Provider getExamUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new MarkSheetChoiceActivityModule_ProvideMarkSheetChoicePresenterFactory(module, breakPointUsecaseProvider, deleteBreakPointUseCaseProvider, getExamUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Works without a factory instance, taking dependencies that are already resolved and passing
   * them to the module in the order received.
   */
  public static MarkSheetChoicePresenter provideMarkSheetChoicePresenter(
      MarkSheetChoiceActivityModule instance,
      SyncGetExamBreakPointExistsUseCase breakPointUsecase,
      DeleteBooksMarkSheetBreakPointUseCase deleteBreakPointUseCase,
      GetExamDetailUseCase getExamUseCase, UseCaseHandler useCaseHandler) {
    // The module's result passes through Preconditions.d and is then cast. The module must return a
    // MarkSheetChoicePresenter or the cast fails.
    return (MarkSheetChoicePresenter) Preconditions.checkNotNullFromProvides(instance.provideMarkSheetChoicePresenter(breakPointUsecase, deleteBreakPointUseCase, getExamUseCase, useCaseHandler));
  }
}
