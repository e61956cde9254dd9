/*
 * Factory that builds a NewAddMemoPresenter from four dependencies: SendMemoImageToS3UseCase,
 * SyncManageMemoUseCase, UseCaseHandler and EditMemoUseCase. Each is fetched from its own Provider
 * on every get() and passed to the module's provideNewAddMemoPresenter, whose result must not be
 * null. Because get() asks every provider anew, two calls may yield presenters holding different
 * dependency instances unless the providers themselves reuse one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory implements Factory {
  /**
   * Module instance whose provide method does the construction.
   */
  private final NewAddMemoActivityModule module;

  /**
   * Untyped Provider; get() casts its result to SendMemoImageToS3UseCase.
   */
  private final Provider sendMemoImageToS3UseCaseProvider;

  private final Provider syncManageMemoUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private final Provider editMemoUseCaseProvider;

  /**
   * The order is the SendMemoImageToS3UseCase provider, the SyncManageMemoUseCase provider, the
   * UseCaseHandler provider, then the EditMemoUseCase provider. All have type Provider, so a swap
   * compiles and fails only at a cast in get().
   */
  private NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory(
      NewAddMemoActivityModule module,
      Provider sendMemoImageToS3UseCaseProvider,
      Provider syncManageMemoUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider editMemoUseCaseProvider) {
    this.module = module;
    this.sendMemoImageToS3UseCaseProvider = sendMemoImageToS3UseCaseProvider;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.editMemoUseCaseProvider = editMemoUseCaseProvider;
  }

  @Override
  public NewAddMemoPresenter get() {
    // The providers are asked from left to right. A failure in any of them stops the call before
    // the module method runs.
    return provideNewAddMemoPresenter(module, (SendMemoImageToS3UseCase) sendMemoImageToS3UseCaseProvider.get(), (SyncManageMemoUseCase) syncManageMemoUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (EditMemoUseCase) editMemoUseCaseProvider.get());
  }

  public static NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory create(
      NewAddMemoActivityModule module,
      Provider sendMemoImageToS3UseCaseProvider,
      Provider syncManageMemoUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider editMemoUseCaseProvider) {
    // The arguments keep the constructor's order, and none of them is checked here.
    return new NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory(module, sendMemoImageToS3UseCaseProvider, syncManageMemoUseCaseProvider, useCaseHandlerProvider, editMemoUseCaseProvider);
  }

  public static NewAddMemoPresenter provideNewAddMemoPresenter(NewAddMemoActivityModule instance,
      SendMemoImageToS3UseCase smitsuc, SyncManageMemoUseCase smmuc, UseCaseHandler handler,
      EditMemoUseCase emuc) {
    // A null return becomes a NullPointerException rather than a null presenter.
    return (NewAddMemoPresenter) Preconditions.checkNotNullFromProvides(instance.provideNewAddMemoPresenter(smitsuc, smmuc, handler, emuc));
  }
}
