/*
 * Dagger factory that builds MemoListPresenter through its constructor, drawing a fresh
 * SyncManageMemoUseCase from the provider on each get. create only stores the provider, and
 * newInstance lets callers that hold the use case skip it. Unlike the module-based factory for
 * this type, no null check is needed.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class MemoListPresenter_Factory implements Factory<MemoListPresenter> {
  private final Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider;

  private MemoListPresenter_Factory(
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider) {
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
  }

  @Override
  public MemoListPresenter get() {
    return newInstance(mSyncManageMemoUseCaseProvider.get());
  }

  public static MemoListPresenter_Factory create(
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider) {
    return new MemoListPresenter_Factory(mSyncManageMemoUseCaseProvider);
  }

  public static MemoListPresenter newInstance(SyncManageMemoUseCase mSyncManageMemoUseCase) {
    return new MemoListPresenter(mSyncManageMemoUseCase);
  }
}
