package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.ReSubmitTaskRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetQuizRecordListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetTaskRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendQuizRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

/**
 * Provider of TaskDetailFragmentPresenter built by TaskDetailFragmentModule from eighteen use
 * cases, the use-case handler and the dispatcher. It keeps no instance. Each get() asks every
 * provider again and calls the module again, so any sharing depends on those providers.
 */
public final class TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory implements b_2 {
  private final TaskDetailFragmentModule module;

  private final f_2 fwTaskRecordsUseCaseProvider;

  private final f_2 sendQuizRecordUseCaseProvider;

  private final f_2 getQuizRecordListUseCaseProvider;

  private final f_2 getTaskAcquireStatusUseCaseProvider;

  private final f_2 recordDetailUsecaseProvider;

  private final f_2 recordDetailListUseCaseProvider;

  private final f_2 reSubmitTaskRecordUseCaseProvider;

  private final f_2 taskRecordUsecaseProvider;

  private final f_2 accountUsecaseProvider;

  private final f_2 syncManageRecordUseCaseProvider;

  private final f_2 getUniqueKeyByRecordUseCaseProvider;

  private final f_2 findContentsQuestionsUseCaseProvider;

  private final f_2 syncManageContentsStatusUseCaseProvider;

  private final f_2 myWordUseCaseProvider;

  private final f_2 syncGetDailyAcquireUseCaseProvider;

  private final f_2 getTaskDetailUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private final f_2 dispatcherProvider;

  /**
   * All providers have the same type f_2, so the compiler cannot catch two arguments passed in
   * swapped order. Such a mistake shows up only when the casts in get() fail at runtime.
   */
  private TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory(
      TaskDetailFragmentModule module,
      f_2 fwTaskRecordsUseCaseProvider,
      f_2 sendQuizRecordUseCaseProvider,
      f_2 getQuizRecordListUseCaseProvider,
      f_2 getTaskAcquireStatusUseCaseProvider,
      f_2 recordDetailUsecaseProvider,
      f_2 recordDetailListUseCaseProvider,
      f_2 reSubmitTaskRecordUseCaseProvider,
      f_2 taskRecordUsecaseProvider,
      f_2 accountUsecaseProvider,
      f_2 syncManageRecordUseCaseProvider,
      f_2 getUniqueKeyByRecordUseCaseProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 myWordUseCaseProvider,
      f_2 syncGetDailyAcquireUseCaseProvider,
      f_2 getTaskDetailUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 dispatcherProvider) {
    this.module = module;
    this.fwTaskRecordsUseCaseProvider = fwTaskRecordsUseCaseProvider;
    this.sendQuizRecordUseCaseProvider = sendQuizRecordUseCaseProvider;
    this.getQuizRecordListUseCaseProvider = getQuizRecordListUseCaseProvider;
    this.getTaskAcquireStatusUseCaseProvider = getTaskAcquireStatusUseCaseProvider;
    this.recordDetailUsecaseProvider = recordDetailUsecaseProvider;
    this.recordDetailListUseCaseProvider = recordDetailListUseCaseProvider;
    this.reSubmitTaskRecordUseCaseProvider = reSubmitTaskRecordUseCaseProvider;
    this.taskRecordUsecaseProvider = taskRecordUsecaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.syncGetDailyAcquireUseCaseProvider = syncGetDailyAcquireUseCaseProvider;
    this.getTaskDetailUseCaseProvider = getTaskDetailUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TaskDetailFragmentPresenter get() {
    // Each cast ties a provider position to a use-case type. A provider given in the wrong slot
    // throws ClassCastException here, on the first request for a presenter, not when the factory
    // is built.
    return provideTaskDetailFragmentPresenter(module, (FreeWritingTaskRecordUseCase) fwTaskRecordsUseCaseProvider.get(), (SendQuizRecordUseCase) sendQuizRecordUseCaseProvider.get(), (GetQuizRecordListUseCase) getQuizRecordListUseCaseProvider.get(), (GetTaskAcquireStatusUseCase) getTaskAcquireStatusUseCaseProvider.get(), (GetRecordDetailUseCase) recordDetailUsecaseProvider.get(), (GetRecordDetailListUseCase) recordDetailListUseCaseProvider.get(), (ReSubmitTaskRecordUseCase) reSubmitTaskRecordUseCaseProvider.get(), (GetTaskRecordUseCase) taskRecordUsecaseProvider.get(), (SyncAccountManageUseCase) accountUsecaseProvider.get(), (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) getUniqueKeyByRecordUseCaseProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (SyncGetDailyAcquireUseCase) syncGetDailyAcquireUseCaseProvider.get(), (GetTaskDetailUseCase) getTaskDetailUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  /**
   * Static entry point that takes the same providers, in the same order, as the constructor.
   */
  public static TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory create(
      TaskDetailFragmentModule module,
      f_2 fwTaskRecordsUseCaseProvider,
      f_2 sendQuizRecordUseCaseProvider,
      f_2 getQuizRecordListUseCaseProvider,
      f_2 getTaskAcquireStatusUseCaseProvider,
      f_2 recordDetailUsecaseProvider,
      f_2 recordDetailListUseCaseProvider,
      f_2 reSubmitTaskRecordUseCaseProvider,
      f_2 taskRecordUsecaseProvider,
      f_2 accountUsecaseProvider,
      f_2 syncManageRecordUseCaseProvider,
      f_2 getUniqueKeyByRecordUseCaseProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 myWordUseCaseProvider,
      f_2 syncGetDailyAcquireUseCaseProvider,
      f_2 getTaskDetailUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 dispatcherProvider) {
    return new TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory(module, fwTaskRecordsUseCaseProvider, sendQuizRecordUseCaseProvider, getQuizRecordListUseCaseProvider, getTaskAcquireStatusUseCaseProvider, recordDetailUsecaseProvider, recordDetailListUseCaseProvider, reSubmitTaskRecordUseCaseProvider, taskRecordUsecaseProvider, accountUsecaseProvider, syncManageRecordUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, myWordUseCaseProvider, syncGetDailyAcquireUseCaseProvider, getTaskDetailUseCaseProvider, useCaseHandlerProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the instances build the presenter without providers. The
   * argument order follows the module method: my-word before daily-acquire, which is the reverse
   * of TaskDetailFragmentPresenter_Factory. FreeWritingTaskRecordUseCase comes first and has no
   * counterpart there.
   */
  public static TaskDetailFragmentPresenter provideTaskDetailFragmentPresenter(
      TaskDetailFragmentModule instance, FreeWritingTaskRecordUseCase fwTaskRecordsUseCase,
      SendQuizRecordUseCase sendQuizRecordUseCase,
      GetQuizRecordListUseCase getQuizRecordListUseCase,
      GetTaskAcquireStatusUseCase getTaskAcquireStatusUseCase,
      GetRecordDetailUseCase recordDetailUsecase,
      GetRecordDetailListUseCase recordDetailListUseCase,
      ReSubmitTaskRecordUseCase reSubmitTaskRecordUseCase,
      GetTaskRecordUseCase taskRecordUsecase, SyncAccountManageUseCase accountUsecase,
      SyncManageRecordUseCase syncManageRecordUseCase,
      GetUniqueKeyByRecordUseCase getUniqueKeyByRecordUseCase,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      SyncMyWordManageUseCase myWordUseCase,
      SyncGetDailyAcquireUseCase syncGetDailyAcquireUseCase, GetTaskDetailUseCase getTaskDetailUseCase,
      UseCaseHandler useCaseHandler, FluxDispatcher dispatcher) {
    // The module's return value goes through e_2.d before the cast, so the presenter comes only
    // from the module method and never from a direct constructor call.
    return (TaskDetailFragmentPresenter) e_2.d(instance.provideTaskDetailFragmentPresenter(fwTaskRecordsUseCase, sendQuizRecordUseCase, getQuizRecordListUseCase, getTaskAcquireStatusUseCase, recordDetailUsecase, recordDetailListUseCase, reSubmitTaskRecordUseCase, taskRecordUsecase, accountUsecase, syncManageRecordUseCase, getUniqueKeyByRecordUseCase, findContentsQuestionsUseCase, syncManageContentsStatusUseCase, myWordUseCase, syncGetDailyAcquireUseCase, getTaskDetailUseCase, useCaseHandler, dispatcher));
  }
}
