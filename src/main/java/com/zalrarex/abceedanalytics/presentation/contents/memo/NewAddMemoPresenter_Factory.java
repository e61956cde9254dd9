/*
 * Builds NewAddMemoPresenter instances from three dependencies: a use case that sends memo images
 * to S3, a memo sync use case and a use case handler. create stores one provider for each
 * dependency. Each get() call pulls one value from every provider, casts it to the expected type
 * and hands the three to newInstance, which passes them to the presenter constructor in that same
 * order.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class NewAddMemoPresenter_Factory implements Factory {
  private final Provider sendMemoImageToS3UseCaseProvider;

  private final Provider mSyncManageMemoUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private NewAddMemoPresenter_Factory(
      Provider sendMemoImageToS3UseCaseProvider,
      Provider mSyncManageMemoUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.sendMemoImageToS3UseCaseProvider = sendMemoImageToS3UseCaseProvider;
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * The providers are raw, so a provider that yields another type fails here with
   * ClassCastException. Each call builds a fresh presenter.
   */
  @Override
  public NewAddMemoPresenter get() {
    return newInstance(
        (SendMemoImageToS3UseCase) sendMemoImageToS3UseCaseProvider.get(),
        (SyncManageMemoUseCase) mSyncManageMemoUseCaseProvider.get(),
        (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static NewAddMemoPresenter_Factory create(
      Provider sendMemoImageToS3UseCaseProvider,
      Provider mSyncManageMemoUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new NewAddMemoPresenter_Factory(
        sendMemoImageToS3UseCaseProvider,
        mSyncManageMemoUseCaseProvider,
        mUseCaseHandlerProvider);
  }

  /**
   * Lets a caller build a presenter without a factory instance when it already holds the three
   * dependencies.
   */
  public static NewAddMemoPresenter newInstance(
      SendMemoImageToS3UseCase sendMemoImageToS3UseCase,
      SyncManageMemoUseCase mSyncManageMemoUseCase, UseCaseHandler mUseCaseHandler) {
    return new NewAddMemoPresenter(
        sendMemoImageToS3UseCase, mSyncManageMemoUseCase, mUseCaseHandler);
  }
}
