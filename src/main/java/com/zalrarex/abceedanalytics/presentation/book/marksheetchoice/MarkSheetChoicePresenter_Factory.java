/*
 * Builds MarkSheetChoicePresenter instances for Dagger from four providers. The static create
 * method wraps the providers in a factory. Each call to get takes one value from every provider,
 * in the order the constructor lists them, and passes the four values to newInstance, which calls
 * the presenter's constructor. The factory holds nothing but the providers, so every get returns a
 * new presenter, while the use cases inside it are whatever the providers return.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class MarkSheetChoicePresenter_Factory implements Factory<MarkSheetChoicePresenter> {
  /**
   * Supplies the first constructor argument. The other three provider fields follow in the same
   * order as the presenter's parameters.
   */
  private final Provider<SyncGetExamBreakPointExistsUseCase> mBreakPointUsecaseProvider;

  private final Provider<DeleteBooksMarkSheetBreakPointUseCase> mDeleteBreakPointUseCaseProvider;

  private final Provider<GetExamDetailUseCase> mGetExamUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private MarkSheetChoicePresenter_Factory(
      Provider<SyncGetExamBreakPointExistsUseCase> mBreakPointUsecaseProvider,
      Provider<DeleteBooksMarkSheetBreakPointUseCase> mDeleteBreakPointUseCaseProvider,
      Provider<GetExamDetailUseCase> mGetExamUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mBreakPointUsecaseProvider = mBreakPointUsecaseProvider;
    this.mDeleteBreakPointUseCaseProvider = mDeleteBreakPointUseCaseProvider;
    this.mGetExamUseCaseProvider = mGetExamUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MarkSheetChoicePresenter get() {
    // The providers are asked from left to right. If one of them throws, no presenter is built and
    // the exception reaches the caller of get.
    return newInstance(mBreakPointUsecaseProvider.get(), mDeleteBreakPointUseCaseProvider.get(), mGetExamUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static MarkSheetChoicePresenter_Factory create(
      Provider<SyncGetExamBreakPointExistsUseCase> mBreakPointUsecaseProvider,
      Provider<DeleteBooksMarkSheetBreakPointUseCase> mDeleteBreakPointUseCaseProvider,
      Provider<GetExamDetailUseCase> mGetExamUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // The constructor is private, so this is the only way to make the factory.
    return new MarkSheetChoicePresenter_Factory(mBreakPointUsecaseProvider, mDeleteBreakPointUseCaseProvider, mGetExamUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Builds the presenter directly from the four use-case values, without providers. get goes
   * through here so that both paths construct the presenter the same way.
   */
  public static MarkSheetChoicePresenter newInstance(
      SyncGetExamBreakPointExistsUseCase mBreakPointUsecase,
      DeleteBooksMarkSheetBreakPointUseCase mDeleteBreakPointUseCase,
      GetExamDetailUseCase mGetExamUseCase, UseCaseHandler mUseCaseHandler) {
    return new MarkSheetChoicePresenter(mBreakPointUsecase, mDeleteBreakPointUseCase, mGetExamUseCase, mUseCaseHandler);
  }
}
