/*
 * Dagger factory that builds StudyTimeRecordPresenter by calling its constructor directly. It
 * takes the same five use cases as the module-based factory for this screen. create stores the
 * five providers. get resolves each of them and hands the results to newInstance, which calls the
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class StudyTimeRecordPresenter_Factory implements Factory {
  /**
   * Each provider field feeds the constructor parameter of the same position; the casts in get fix
   * the type each must supply.
   */
  private final Provider mSyncManageRecordUseCaseProvider;

  private final Provider mSendImageToS3UseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  private final Provider mDeleteRecordByIdUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private StudyTimeRecordPresenter_Factory(
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSendImageToS3UseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mDeleteRecordByIdUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mSendImageToS3UseCaseProvider = mSendImageToS3UseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mDeleteRecordByIdUseCaseProvider = mDeleteRecordByIdUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public StudyTimeRecordPresenter get() {
    // Every call resolves all five providers and constructs a new presenter; no instance is kept
    // here.
    return newInstance((SyncManageRecordUseCase) mSyncManageRecordUseCaseProvider.get(), (SendImageToS3UseCase) mSendImageToS3UseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (DeleteRecordByIdUseCase) mDeleteRecordByIdUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static StudyTimeRecordPresenter_Factory create(
      Provider mSyncManageRecordUseCaseProvider,
      Provider mSendImageToS3UseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mDeleteRecordByIdUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    // Argument order must match the private constructor, because all parameters share the raw
    // Provider type and the compiler cannot catch a swap.
    return new StudyTimeRecordPresenter_Factory(mSyncManageRecordUseCaseProvider, mSendImageToS3UseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mDeleteRecordByIdUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Calls the constructor directly, with no null check on the result, unlike the module-based
   * path.
   */
  public static StudyTimeRecordPresenter newInstance(
      SyncManageRecordUseCase mSyncManageRecordUseCase, SendImageToS3UseCase mSendImageToS3UseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      DeleteRecordByIdUseCase mDeleteRecordByIdUseCase, UseCaseHandler mUseCaseHandler) {
    return new StudyTimeRecordPresenter(mSyncManageRecordUseCase, mSendImageToS3UseCase, mSyncManageContentsStatusUseCase, mDeleteRecordByIdUseCase, mUseCaseHandler);
  }
}
