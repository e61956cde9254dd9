/*
 * Dagger factory that gets a StudyTimeRecordPresenter from a module method rather than from the
 * presenter's constructor. create stores the module and five use-case providers. Each call to get
 * pulls one value from every provider and passes them to the static provide method. That method
 * calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory implements Factory {
  /**
   * Module instance whose provide method builds the presenter; it is fixed at creation and reused
   * by every get call.
   */
  private final StudyTimeRecordActivityModule module;

  /**
   * The five providers below match the five use-case parameters of the module method, in order.
   */
  private final Provider syncManageRecordUseCaseProvider;

  private final Provider sendImageToS3UseCaseProvider;

  private final Provider syncManageContentsStatusUseCaseProvider;

  private final Provider deleteRecordByIdUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory(
      StudyTimeRecordActivityModule module,
      Provider syncManageRecordUseCaseProvider,
      Provider sendImageToS3UseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider deleteRecordByIdUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.sendImageToS3UseCaseProvider = sendImageToS3UseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.deleteRecordByIdUseCaseProvider = deleteRecordByIdUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public StudyTimeRecordPresenter get() {
    // Each call to get resolves all five providers again. This factory caches nothing, so whether
    // the presenter or its use cases are shared depends on how the providers themselves are
    // scoped.
    return provideStudyTimeRecordInputFragmentPresenter(module, (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (SendImageToS3UseCase) sendImageToS3UseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (DeleteRecordByIdUseCase) deleteRecordByIdUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build this factory. It takes the
   * module first, then the providers in the same order as the module method's parameters.
   */
  public static StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory create(
      StudyTimeRecordActivityModule module,
      Provider syncManageRecordUseCaseProvider,
      Provider sendImageToS3UseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider deleteRecordByIdUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new StudyTimeRecordActivityModule_ProvideStudyTimeRecordInputFragmentPresenterFactory(module, syncManageRecordUseCaseProvider, sendImageToS3UseCaseProvider, syncManageContentsStatusUseCaseProvider, deleteRecordByIdUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static, so code that already holds the use cases can get the presenter without a factory
   * instance. The module's result goes through Preconditions.d before it is returned.
   */
  public static StudyTimeRecordPresenter provideStudyTimeRecordInputFragmentPresenter(
      StudyTimeRecordActivityModule instance, SyncManageRecordUseCase syncManageRecordUseCase,
      SendImageToS3UseCase sendImageToS3UseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      DeleteRecordByIdUseCase deleteRecordByIdUseCase, UseCaseHandler useCaseHandler) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null.
    // The raw Factory interface is why the result is cast back to StudyTimeRecordPresenter.
    return (StudyTimeRecordPresenter) Preconditions.checkNotNullFromProvides(instance.provideStudyTimeRecordInputFragmentPresenter(syncManageRecordUseCase, sendImageToS3UseCase, syncManageContentsStatusUseCase, deleteRecordByIdUseCase, useCaseHandler));
  }
}
