/*
 * Builds the task detail presenter through TaskDetailBaseActivityModule. The factory holds the
 * module plus eleven providers for ten use cases and a UseCaseHandler. Each get() pulls one value
 * from every provider and passes them to the module's provider method. The static
 * provideTaskDetailBasePresenter makes that call and rejects a null result, so it can be used
 * without a factory instance. The constructor, create, get and the static method all list the
 * dependencies in the same order, so a new dependency must be added at the same position in each.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

public final class TaskDetailBaseActivityModule_ProvideTaskDetailBasePresenterFactory implements Factory<TaskDetailBasePresenter> {
  /**
   * Kept because provideTaskDetailBasePresenter is an instance method of the module, and the
   * module decides how the presenter is assembled from the use cases.
   */
  private final TaskDetailBaseActivityModule module;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<GetContentsQuizUseCase> getContentsQuizUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<SendTaskAcquireUseCase> sendTaskAcquireUseCaseProvider;

  private final Provider<GetAlbumDetailUseCase> albumDetailUsecaseProvider;

  private final Provider<SetUsersTaskUseCase> setUsersTaskUseCaseProvider;

  private final Provider<GetTaskExamDetailUseCase> getTaskExamDetailUseCaseProvider;

  private final Provider<GetTaskDetailUseCase> getTaskDetailUseCaseProvider;

  private final Provider<GetTaskUpdatedStatusUseCase> mGetTaskUpdatedStatusUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so create() is the only way to obtain a factory; it only stores references and
   * resolves nothing.
   */
  private TaskDetailBaseActivityModule_ProvideTaskDetailBasePresenterFactory(
      TaskDetailBaseActivityModule module,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<GetContentsQuizUseCase> getContentsQuizUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SendTaskAcquireUseCase> sendTaskAcquireUseCaseProvider,
      Provider<GetAlbumDetailUseCase> albumDetailUsecaseProvider,
      Provider<SetUsersTaskUseCase> setUsersTaskUseCaseProvider,
      Provider<GetTaskExamDetailUseCase> getTaskExamDetailUseCaseProvider,
      Provider<GetTaskDetailUseCase> getTaskDetailUseCaseProvider,
      Provider<GetTaskUpdatedStatusUseCase> mGetTaskUpdatedStatusUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.getContentsQuizUseCaseProvider = getContentsQuizUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.sendTaskAcquireUseCaseProvider = sendTaskAcquireUseCaseProvider;
    this.albumDetailUsecaseProvider = albumDetailUsecaseProvider;
    this.setUsersTaskUseCaseProvider = setUsersTaskUseCaseProvider;
    this.getTaskExamDetailUseCaseProvider = getTaskExamDetailUseCaseProvider;
    this.getTaskDetailUseCaseProvider = getTaskDetailUseCaseProvider;
    this.mGetTaskUpdatedStatusUseCaseProvider = mGetTaskUpdatedStatusUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public TaskDetailBasePresenter get() {
    // Every call asks each provider again, left to right in parameter order, before the module
    // method runs. Whether the presenter and its use cases are fresh or shared therefore depends
    // on how those providers are scoped, not on this factory.
    return provideTaskDetailBasePresenter(module, syncManageContentsStatusUseCaseProvider.get(), getContentsQuizUseCaseProvider.get(), accountUsecaseProvider.get(), sendTaskAcquireUseCaseProvider.get(), albumDetailUsecaseProvider.get(), setUsersTaskUseCaseProvider.get(), getTaskExamDetailUseCaseProvider.get(), getTaskDetailUseCaseProvider.get(), mGetTaskUpdatedStatusUseCaseProvider.get(), mockExamUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Takes providers rather than values, so no use case is built until get() is called.
   */
  public static TaskDetailBaseActivityModule_ProvideTaskDetailBasePresenterFactory create(
      TaskDetailBaseActivityModule module,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<GetContentsQuizUseCase> getContentsQuizUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SendTaskAcquireUseCase> sendTaskAcquireUseCaseProvider,
      Provider<GetAlbumDetailUseCase> albumDetailUsecaseProvider,
      Provider<SetUsersTaskUseCase> setUsersTaskUseCaseProvider,
      Provider<GetTaskExamDetailUseCase> getTaskExamDetailUseCaseProvider,
      Provider<GetTaskDetailUseCase> getTaskDetailUseCaseProvider,
      Provider<GetTaskUpdatedStatusUseCase> mGetTaskUpdatedStatusUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new TaskDetailBaseActivityModule_ProvideTaskDetailBasePresenterFactory(module, syncManageContentsStatusUseCaseProvider, getContentsQuizUseCaseProvider, accountUsecaseProvider, sendTaskAcquireUseCaseProvider, albumDetailUsecaseProvider, setUsersTaskUseCaseProvider, getTaskExamDetailUseCaseProvider, getTaskDetailUseCaseProvider, mGetTaskUpdatedStatusUseCaseProvider, mockExamUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Lets a caller that already holds the module and all eleven values build the presenter
   * directly, with the same null check as get().
   */
  public static TaskDetailBasePresenter provideTaskDetailBasePresenter(
      TaskDetailBaseActivityModule instance, SyncManageContentsStatusUseCase smcsuc,
      GetContentsQuizUseCase gcquc, SyncAccountManageUseCase samuc, SendTaskAcquireUseCase stauc,
      GetAlbumDetailUseCase gaduc, SetUsersTaskUseCase sutuc,
      GetTaskExamDetailUseCase gteduc, GetTaskDetailUseCase gtduc,
      GetTaskUpdatedStatusUseCase gtusuc, MockExamUseCase meuc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null presenter therefore fails here, at construction, rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskDetailBasePresenter(smcsuc, gcquc, samuc, stauc, gaduc, sutuc, gteduc, gtduc, gtusuc, meuc, handler));
  }
}
