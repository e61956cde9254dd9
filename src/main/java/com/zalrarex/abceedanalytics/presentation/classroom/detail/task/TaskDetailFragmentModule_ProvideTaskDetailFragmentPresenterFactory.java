/*
 * Builds a TaskDetailFragmentPresenter for Dagger by calling TaskDetailFragmentModule's provide
 * method with eighteen dependencies taken from providers. create() stores the module and the
 * providers in a new factory. Each get() pulls one value from every provider, casts it to its use
 * case type, and passes the set to the static provideTaskDetailFragmentPresenter, which calls the
 * module and rejects a null result. The static method can also be called with values already in
 * hand, bypassing the providers. The factory holds no state beyond these references, so one
 * instance can serve many get() calls.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
 * Implements Dagger's Factory, so a component can hold it as the provider of the presenter and
 * call get() whenever one is needed.
 */
public final class TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory implements Factory {
  /**
   * The module whose provideTaskDetailFragmentPresenter does the actual construction; a null
   * module would surface only as a NullPointerException when get() reaches it.
   */
  private final TaskDetailFragmentModule module;

  /**
   * Its value goes first after the module in every call below and must be a
   * FreeWritingTaskRecordUseCase. This is the one argument the presenter's own factory in this
   * package does not take.
   */
  private final Provider fwTaskRecordsUseCaseProvider;

  private final Provider sendQuizRecordUseCaseProvider;

  private final Provider getQuizRecordListUseCaseProvider;

  private final Provider getTaskAcquireStatusUseCaseProvider;

  private final Provider recordDetailUsecaseProvider;

  private final Provider recordDetailListUseCaseProvider;

  private final Provider reSubmitTaskRecordUseCaseProvider;

  private final Provider taskRecordUsecaseProvider;

  private final Provider accountUsecaseProvider;

  private final Provider syncManageRecordUseCaseProvider;

  private final Provider getUniqueKeyByRecordUseCaseProvider;

  private final Provider findContentsQuestionsUseCaseProvider;

  private final Provider syncManageContentsStatusUseCaseProvider;

  /**
   * Here my-word precedes daily-acquire, the reverse of TaskDetailFragmentPresenter_Factory. Each
   * factory follows the parameter order of what it calls, so argument lists cannot be copied
   * between the two.
   */
  private final Provider myWordUseCaseProvider;

  private final Provider syncGetDailyAcquireUseCaseProvider;

  private final Provider getTaskDetailUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Last argument everywhere, after the UseCaseHandler; with the module first, get() passes
   * nineteen values in total.
   */
  private final Provider dispatcherProvider;

  /**
   * All providers have the same type Provider, so the compiler cannot catch two arguments passed in
   * swapped order. Such a mistake shows up only when the casts in get() fail at runtime.
   */
  private TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory(
      TaskDetailFragmentModule module,
      Provider fwTaskRecordsUseCaseProvider,
      Provider sendQuizRecordUseCaseProvider,
      Provider getQuizRecordListUseCaseProvider,
      Provider getTaskAcquireStatusUseCaseProvider,
      Provider recordDetailUsecaseProvider,
      Provider recordDetailListUseCaseProvider,
      Provider reSubmitTaskRecordUseCaseProvider,
      Provider taskRecordUsecaseProvider,
      Provider accountUsecaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider syncGetDailyAcquireUseCaseProvider,
      Provider getTaskDetailUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider dispatcherProvider) {
    // Plain assignment with no null checks, so the wiring is fixed at creation and a null provider
    // fails only on the first get().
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
    // Arguments are evaluated left to right, so each provider is asked exactly once per call, in
    // the order listed. If one throws, the providers after it are not asked and the module is
    // never called. For instance, a failure in syncManageRecordUseCaseProvider, the tenth, leaves
    // the eight providers after it untouched. Whether repeat calls share instances depends on each
    // provider, not on this factory.
    return provideTaskDetailFragmentPresenter(module, (FreeWritingTaskRecordUseCase) fwTaskRecordsUseCaseProvider.get(), (SendQuizRecordUseCase) sendQuizRecordUseCaseProvider.get(), (GetQuizRecordListUseCase) getQuizRecordListUseCaseProvider.get(), (GetTaskAcquireStatusUseCase) getTaskAcquireStatusUseCaseProvider.get(), (GetRecordDetailUseCase) recordDetailUsecaseProvider.get(), (GetRecordDetailListUseCase) recordDetailListUseCaseProvider.get(), (ReSubmitTaskRecordUseCase) reSubmitTaskRecordUseCaseProvider.get(), (GetTaskRecordUseCase) taskRecordUsecaseProvider.get(), (SyncAccountManageUseCase) accountUsecaseProvider.get(), (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) getUniqueKeyByRecordUseCaseProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (SyncGetDailyAcquireUseCase) syncGetDailyAcquireUseCaseProvider.get(), (GetTaskDetailUseCase) getTaskDetailUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  /**
   * The only way to build the factory from outside, as the constructor is private; it forwards its
   * nineteen arguments unchanged.
   */
  public static TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory create(
      TaskDetailFragmentModule module,
      Provider fwTaskRecordsUseCaseProvider,
      Provider sendQuizRecordUseCaseProvider,
      Provider getQuizRecordListUseCaseProvider,
      Provider getTaskAcquireStatusUseCaseProvider,
      Provider recordDetailUsecaseProvider,
      Provider recordDetailListUseCaseProvider,
      Provider reSubmitTaskRecordUseCaseProvider,
      Provider taskRecordUsecaseProvider,
      Provider accountUsecaseProvider,
      Provider syncManageRecordUseCaseProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider myWordUseCaseProvider,
      Provider syncGetDailyAcquireUseCaseProvider,
      Provider getTaskDetailUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider dispatcherProvider) {
    // Arguments pass through in declaration order, so create() and the constructor must keep the
    // same list.
    return new TaskDetailFragmentModule_ProvideTaskDetailFragmentPresenterFactory(module, fwTaskRecordsUseCaseProvider, sendQuizRecordUseCaseProvider, getQuizRecordListUseCaseProvider, getTaskAcquireStatusUseCaseProvider, recordDetailUsecaseProvider, recordDetailListUseCaseProvider, reSubmitTaskRecordUseCaseProvider, taskRecordUsecaseProvider, accountUsecaseProvider, syncManageRecordUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, myWordUseCaseProvider, syncGetDailyAcquireUseCaseProvider, getTaskDetailUseCaseProvider, useCaseHandlerProvider, dispatcherProvider);
  }

  /**
   * Static so the module call can run without a factory instance, taking the module explicitly so
   * get() and outside callers share one path to it. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a successful call never yields null.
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
    // The module's return value goes through Preconditions.d before the cast, so the presenter comes only
    // from the module method and never from a direct constructor call.
    return (TaskDetailFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideTaskDetailFragmentPresenter(fwTaskRecordsUseCase, sendQuizRecordUseCase, getQuizRecordListUseCase, getTaskAcquireStatusUseCase, recordDetailUsecase, recordDetailListUseCase, reSubmitTaskRecordUseCase, taskRecordUsecase, accountUsecase, syncManageRecordUseCase, getUniqueKeyByRecordUseCase, findContentsQuestionsUseCase, syncManageContentsStatusUseCase, myWordUseCase, syncGetDailyAcquireUseCase, getTaskDetailUseCase, useCaseHandler, dispatcher));
  }
}
