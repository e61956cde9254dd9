package com.zalrarex.abceedanalytics.presentation.contents.memo.category;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

/**
 * Calls the presenter constructor directly, unlike the module factory in this package, which
 * routes through AddMemoCategoryActivityModule.
 */
public final class AddMemoCategoryPresenter_Factory implements b_2 {
  private final f_2 mSyncManageMemoUseCaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  private AddMemoCategoryPresenter_Factory(
      f_2 mSyncManageMemoUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AddMemoCategoryPresenter get() {
    // Each call resolves both providers and builds a new presenter. The provider order matches the
    // parameter order of newInstance.
    return newInstance((SyncManageMemoUseCase) mSyncManageMemoUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static AddMemoCategoryPresenter_Factory create(
      f_2 mSyncManageMemoUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new AddMemoCategoryPresenter_Factory(mSyncManageMemoUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static AddMemoCategoryPresenter newInstance(
      SyncManageMemoUseCase mSyncManageMemoUseCase, UseCaseHandler mUseCaseHandler) {
    // Keep this in step with the AddMemoCategoryPresenter constructor signature.
    return new AddMemoCategoryPresenter(mSyncManageMemoUseCase, mUseCaseHandler);
  }
}
