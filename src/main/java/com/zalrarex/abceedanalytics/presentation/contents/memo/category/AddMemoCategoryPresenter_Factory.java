/*
 * Creates AddMemoCategoryPresenter by calling its constructor directly with a memo sync use case
 * and a use case handler. create wraps the two providers. get() resolves each provider, casts the
 * value and forwards both to newInstance, so every get() yields a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class AddMemoCategoryPresenter_Factory implements Factory {
  private final Provider mSyncManageMemoUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private AddMemoCategoryPresenter_Factory(
      Provider mSyncManageMemoUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * The casts assume the raw providers return these types. A mismatch surfaces as
   * ClassCastException only when get() runs, not when create is called.
   */
  @Override
  public AddMemoCategoryPresenter get() {
    return newInstance((SyncManageMemoUseCase) mSyncManageMemoUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static AddMemoCategoryPresenter_Factory create(
      Provider mSyncManageMemoUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new AddMemoCategoryPresenter_Factory(mSyncManageMemoUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static AddMemoCategoryPresenter newInstance(
      SyncManageMemoUseCase mSyncManageMemoUseCase, UseCaseHandler mUseCaseHandler) {
    return new AddMemoCategoryPresenter(mSyncManageMemoUseCase, mUseCaseHandler);
  }
}
