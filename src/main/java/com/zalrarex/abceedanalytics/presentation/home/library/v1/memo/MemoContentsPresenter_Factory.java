/*
 * Dagger factory for constructor injection of MemoContentsPresenter. It holds a Provider for each
 * of the presenter's five constructor arguments, and get draws one value from each and passes them
 * to newInstance, which calls the constructor directly. Unlike the module-based factory for the
 * same type, it applies no null check, since a constructor call cannot yield null. The component's
 * bindings decide which of the two factories is used.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class MemoContentsPresenter_Factory implements Factory<MemoContentsPresenter> {
  private final Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider;

  private final Provider<DeleteMemoUseCase> deleteMemoUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private MemoContentsPresenter_Factory(
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider,
      Provider<DeleteMemoUseCase> deleteMemoUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSyncManageMemoUseCaseProvider = mSyncManageMemoUseCaseProvider;
    this.deleteMemoUseCaseProvider = deleteMemoUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MemoContentsPresenter get() {
    // A new presenter on every call, with the arguments drawn in constructor order.
    return newInstance(mSyncManageMemoUseCaseProvider.get(), deleteMemoUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static MemoContentsPresenter_Factory create(
      Provider<SyncManageMemoUseCase> mSyncManageMemoUseCaseProvider,
      Provider<DeleteMemoUseCase> deleteMemoUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    // Stores the providers only; nothing is drawn from them until get.
    return new MemoContentsPresenter_Factory(mSyncManageMemoUseCaseProvider, deleteMemoUseCaseProvider, findContentsQuestionsUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static MemoContentsPresenter newInstance(SyncManageMemoUseCase mSyncManageMemoUseCase,
      DeleteMemoUseCase deleteMemoUseCase, FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      UseCaseHandler mUseCaseHandler) {
    // The constructor takes the sync-memo, delete-memo, find-questions and sync-status use cases,
    // then the handler; newInstance must keep that order.
    return new MemoContentsPresenter(mSyncManageMemoUseCase, deleteMemoUseCase, findContentsQuestionsUseCase, syncManageContentsStatusUseCase, mUseCaseHandler);
  }
}
