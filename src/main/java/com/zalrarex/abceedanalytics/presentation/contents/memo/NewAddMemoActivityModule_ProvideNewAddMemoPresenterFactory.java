package com.zalrarex.abceedanalytics.presentation.contents.memo;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

/**
 * Provides NewAddMemoPresenter from four providers through NewAddMemoActivityModule. This class
 * caches nothing.
 */
public final class NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory implements b_2 {
  private final NewAddMemoActivityModule module;

  private final f_2 sendMemoImageToS3UseCaseProvider;

  private final f_2 syncManageMemoUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private final f_2 editMemoUseCaseProvider;

  /**
   * The order is the SendMemoImageToS3UseCase provider, the SyncManageMemoUseCase provider, the
   * UseCaseHandler provider, then the EditMemoUseCase provider. All have type f_2, so a swap
   * compiles and fails only at a cast in get().
   */
  private NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory(
      NewAddMemoActivityModule module,
      f_2 sendMemoImageToS3UseCaseProvider,
      f_2 syncManageMemoUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 editMemoUseCaseProvider) {
    this.module = module;
    this.sendMemoImageToS3UseCaseProvider = sendMemoImageToS3UseCaseProvider;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.editMemoUseCaseProvider = editMemoUseCaseProvider;
  }

  @Override
  public NewAddMemoPresenter get() {
    // All four providers are resolved on every call, in argument order.
    return provideNewAddMemoPresenter(module, (SendMemoImageToS3UseCase) sendMemoImageToS3UseCaseProvider.get(), (SyncManageMemoUseCase) syncManageMemoUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (EditMemoUseCase) editMemoUseCaseProvider.get());
  }

  public static NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory create(
      NewAddMemoActivityModule module,
      f_2 sendMemoImageToS3UseCaseProvider,
      f_2 syncManageMemoUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 editMemoUseCaseProvider) {
    return new NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory(module, sendMemoImageToS3UseCaseProvider, syncManageMemoUseCaseProvider, useCaseHandlerProvider, editMemoUseCaseProvider);
  }

  /**
   * The short parameter names follow the same order as the use-case types.
   */
  public static NewAddMemoPresenter provideNewAddMemoPresenter(NewAddMemoActivityModule instance,
      SendMemoImageToS3UseCase smitsuc, SyncManageMemoUseCase smmuc, UseCaseHandler handler,
      EditMemoUseCase emuc) {
    return (NewAddMemoPresenter) e_2.d(instance.provideNewAddMemoPresenter(smitsuc, smmuc, handler, emuc));
  }
}
