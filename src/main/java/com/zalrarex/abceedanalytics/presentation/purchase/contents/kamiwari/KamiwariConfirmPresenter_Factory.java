/*
 * Builds KamiwariConfirmPresenter by calling its constructor with a SendImageToS3UseCase and a
 * UseCaseHandler taken from providers. get resolves both providers on every call and hands them to
 * newInstance. Other code can also call newInstance with instances already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class KamiwariConfirmPresenter_Factory implements Factory<KamiwariConfirmPresenter> {
  private final Provider<SendImageToS3UseCase> mSendImageToS3UseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private KamiwariConfirmPresenter_Factory(
      Provider<SendImageToS3UseCase> mSendImageToS3UseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSendImageToS3UseCaseProvider = mSendImageToS3UseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public KamiwariConfirmPresenter get() {
    return newInstance(mSendImageToS3UseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static KamiwariConfirmPresenter_Factory create(
      Provider<SendImageToS3UseCase> mSendImageToS3UseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new KamiwariConfirmPresenter_Factory(mSendImageToS3UseCaseProvider, mUseCaseHandlerProvider);
  }

  public static KamiwariConfirmPresenter newInstance(SendImageToS3UseCase mSendImageToS3UseCase,
      UseCaseHandler mUseCaseHandler) {
    // Arguments follow the constructor order: the use case first, the handler second.
    return new KamiwariConfirmPresenter(mSendImageToS3UseCase, mUseCaseHandler);
  }
}
