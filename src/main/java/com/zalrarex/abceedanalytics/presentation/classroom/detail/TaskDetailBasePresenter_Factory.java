/*
 * Builds a TaskDetailBasePresenter straight through its constructor, unlike the neighbouring
 * factory, which routes through TaskDetailBaseActivityModule. The factory keeps eleven providers;
 * get() reads each one once, in declaration order, and hands the values to newInstance, which
 * calls the constructor. create() is the only way to obtain a factory because the constructor is
 * private. newInstance can be used on its own when the values are already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskUpdatedStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SendTaskAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SetUsersTaskUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsQuizUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

public final class TaskDetailBasePresenter_Factory implements Factory<TaskDetailBasePresenter> {
  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<GetContentsQuizUseCase> mGetContentsQuizUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SendTaskAcquireUseCase> mSendTaskAcquireUseCaseProvider;

  private final Provider<GetAlbumDetailUseCase> mAlbumDetailUsecaseProvider;

  private final Provider<SetUsersTaskUseCase> mSetUsersTaskUseCaseProvider;

  private final Provider<GetTaskExamDetailUseCase> mGetTaskExamDetailUseCaseProvider;

  private final Provider<GetTaskDetailUseCase> mGetTaskDetailUseCaseProvider;

  private final Provider<GetTaskUpdatedStatusUseCase> mGetTaskUpdatedStatusUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  /**
   * Supplies the handler passed last to the constructor, after the ten use cases.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Only stores the providers, so building the factory triggers no use case construction.
   */
  private TaskDetailBasePresenter_Factory(
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<GetContentsQuizUseCase> mGetContentsQuizUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SendTaskAcquireUseCase> mSendTaskAcquireUseCaseProvider,
      Provider<GetAlbumDetailUseCase> mAlbumDetailUsecaseProvider,
      Provider<SetUsersTaskUseCase> mSetUsersTaskUseCaseProvider,
      Provider<GetTaskExamDetailUseCase> mGetTaskExamDetailUseCaseProvider,
      Provider<GetTaskDetailUseCase> mGetTaskDetailUseCaseProvider,
      Provider<GetTaskUpdatedStatusUseCase> mGetTaskUpdatedStatusUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mGetContentsQuizUseCaseProvider = mGetContentsQuizUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mSendTaskAcquireUseCaseProvider = mSendTaskAcquireUseCaseProvider;
    this.mAlbumDetailUsecaseProvider = mAlbumDetailUsecaseProvider;
    this.mSetUsersTaskUseCaseProvider = mSetUsersTaskUseCaseProvider;
    this.mGetTaskExamDetailUseCaseProvider = mGetTaskExamDetailUseCaseProvider;
    this.mGetTaskDetailUseCaseProvider = mGetTaskDetailUseCaseProvider;
    this.mGetTaskUpdatedStatusUseCaseProvider = mGetTaskUpdatedStatusUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public TaskDetailBasePresenter get() {
    // Makes eleven get() calls per presenter. Unlike the module-based factory, this path has no
    // module argument and no null check, because a constructor result cannot be null.
    return newInstance(mSyncManageContentsStatusUseCaseProvider.get(), mGetContentsQuizUseCaseProvider.get(), accountUseCaseProvider.get(), mSendTaskAcquireUseCaseProvider.get(), mAlbumDetailUsecaseProvider.get(), mSetUsersTaskUseCaseProvider.get(), mGetTaskExamDetailUseCaseProvider.get(), mGetTaskDetailUseCaseProvider.get(), mGetTaskUpdatedStatusUseCaseProvider.get(), mockExamUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor's parameter order, so callers wire providers
   * in exactly the order the constructor expects.
   */
  public static TaskDetailBasePresenter_Factory create(
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<GetContentsQuizUseCase> mGetContentsQuizUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SendTaskAcquireUseCase> mSendTaskAcquireUseCaseProvider,
      Provider<GetAlbumDetailUseCase> mAlbumDetailUsecaseProvider,
      Provider<SetUsersTaskUseCase> mSetUsersTaskUseCaseProvider,
      Provider<GetTaskExamDetailUseCase> mGetTaskExamDetailUseCaseProvider,
      Provider<GetTaskDetailUseCase> mGetTaskDetailUseCaseProvider,
      Provider<GetTaskUpdatedStatusUseCase> mGetTaskUpdatedStatusUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new TaskDetailBasePresenter_Factory(mSyncManageContentsStatusUseCaseProvider, mGetContentsQuizUseCaseProvider, accountUseCaseProvider, mSendTaskAcquireUseCaseProvider, mAlbumDetailUsecaseProvider, mSetUsersTaskUseCaseProvider, mGetTaskExamDetailUseCaseProvider, mGetTaskDetailUseCaseProvider, mGetTaskUpdatedStatusUseCaseProvider, mockExamUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Parameter order must match TaskDetailBasePresenter's constructor. Because every parameter type
   * differs, a mismatch fails to compile rather than silently swapping values.
   */
  public static TaskDetailBasePresenter newInstance(SyncManageContentsStatusUseCase smcsuc,
      GetContentsQuizUseCase gcquc, SyncAccountManageUseCase samuc, SendTaskAcquireUseCase stauc,
      GetAlbumDetailUseCase gaduc, SetUsersTaskUseCase sutuc,
      GetTaskExamDetailUseCase gteduc, GetTaskDetailUseCase gtduc,
      GetTaskUpdatedStatusUseCase gtusuc, MockExamUseCase meuc, UseCaseHandler handler) {
    // Creates a new presenter on each call; nothing is cached here, so any sharing must come from
    // the caller's scoping.
    return new TaskDetailBasePresenter(smcsuc, gcquc, samuc, stauc, gaduc, sutuc, gteduc, gtduc, gtusuc, meuc, handler);
  }
}
