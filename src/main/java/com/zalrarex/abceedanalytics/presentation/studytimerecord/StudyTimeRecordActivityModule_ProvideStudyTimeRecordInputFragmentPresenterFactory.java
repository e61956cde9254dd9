package com.zalrarex.abceedanalytics.presentation.studytimerecord;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

/**
 * Supplies StudyTimeRecordPresenter through StudyTimeRecordActivityModule rather than the
 * presenter's constructor. Each get() pulls a new value from all five providers.
 */
public final class StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory implements b_2 {
  private final StudyTimeRecordActivityModule module;

  private final f_2 syncManageRecordUseCaseProvider;

  private final f_2 sendImageToS3UseCaseProvider;

  private final f_2 syncManageContentsStatusUseCaseProvider;

  private final f_2 deleteRecordByIdUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory(
      StudyTimeRecordActivityModule module,
      f_2 syncManageRecordUseCaseProvider,
      f_2 sendImageToS3UseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 deleteRecordByIdUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.sendImageToS3UseCaseProvider = sendImageToS3UseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.deleteRecordByIdUseCaseProvider = deleteRecordByIdUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public StudyTimeRecordPresenter get() {
    // The casts must follow the constructor's provider order. Swapping two providers still
    // compiles but throws ClassCastException here.
    return provideStudyTimeRecordInputFragmentPresenter(module, (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (SendImageToS3UseCase) sendImageToS3UseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (DeleteRecordByIdUseCase) deleteRecordByIdUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is pulled from them until get().
   */
  public static StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory create(
      StudyTimeRecordActivityModule module,
      f_2 syncManageRecordUseCaseProvider,
      f_2 sendImageToS3UseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 deleteRecordByIdUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory(module, syncManageRecordUseCaseProvider, sendImageToS3UseCaseProvider, syncManageContentsStatusUseCaseProvider, deleteRecordByIdUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static, so code that already holds the use cases can get the presenter without a factory
   * instance. The module's result goes through e_2.d before it is returned.
   */
  public static StudyTimeRecordPresenter provideStudyTimeRecordInputFragmentPresenter(
      StudyTimeRecordActivityModule instance, SyncManageRecordUseCase syncManageRecordUseCase,
      SendImageToS3UseCase sendImageToS3UseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      DeleteRecordByIdUseCase deleteRecordByIdUseCase, UseCaseHandler useCaseHandler) {
    return (StudyTimeRecordPresenter) e_2.d(instance.provideStudyTimeRecordInputFragmentPresenter(syncManageRecordUseCase, sendImageToS3UseCase, syncManageContentsStatusUseCase, deleteRecordByIdUseCase, useCaseHandler));
  }
}
