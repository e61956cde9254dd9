/*
 * Builds a TaskDetailFragmentPresenter for Dagger by calling its constructor directly with
 * seventeen dependencies taken from providers. create() stores the providers in a new factory.
 * get() pulls one value from each provider, casts it, and passes the set to newInstance(), the
 * single place here that calls the constructor. Compared with the module-based factory in this
 * package, it takes no module and no free-writing record use case, and it orders daily-acquire
 * before my-word. The factory holds no state beyond its providers, so one instance can serve many
 * get() calls.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

import dagger.internal.Factory;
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
public final class TaskDetailFragmentPresenter_Factory implements Factory {
  /**
   * Raw Provider, like every field here; its value opens the constructor's argument list and must
   * be a SendQuizRecordUseCase.
   */
  private final Provider mSendQuizRecordUseCaseProvider;

  private final Provider mGetQuizRecordListUseCaseProvider;

  private final Provider mGetTaskAcquireStatusUseCaseProvider;

  private final Provider mRecordDetailUsecaseProvider;

  private final Provider mRecordDetailListUseCaseProvider;

  private final Provider mReSubmitTaskRecordUseCaseProvider;

  private final Provider mTaskRecordUsecaseProvider;

  /**
   * Eighth in every argument list, between the task-record and sync-record use cases.
   */
  private final Provider accountUsecaseProvider;

  private final Provider mSyncManageRecordUseCaseProvider;

  private final Provider mGetUniqueKeyByRecordUseCaseProvider;

  private final Provider mFindContentsQuestionsUseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  private final Provider mSyncGetDailyAcquireUseCaseProvider;

  private final Provider mMyWordUseCaseProvider;

  private final Provider mGetTaskDetailUseCaseProvider;

  /**
   * Handler and dispatcher come last, as the sixteenth and seventeenth arguments, after all
   * fifteen use cases.
   */
  private final Provider mUseCaseHandlerProvider;

  private final Provider dispatcherProvider;

  /**
   * Every parameter has type Provider, so a swapped pair still compiles. The order must match the
   * constructor's parameters exactly, with daily-acquire before my-word.
   */
  private TaskDetailFragmentPresenter_Factory(
      Provider mSendQuizRecordUseCaseProvider,
      Provider mGetQuizRecordListUseCaseProvider,
      Provider mGetTaskAcquireStatusUseCaseProvider,
      Provider mRecordDetailUsecaseProvider,
      Provider mRecordDetailListUseCaseProvider,
      Provider mReSubmitTaskRecordUseCaseProvider,
      Provider mTaskRecordUsecaseProvider,
      Provider accountUsecaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mGetUniqueKeyByRecordUseCaseProvider,
      Provider mFindContentsQuestionsUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mSyncGetDailyAcquireUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mGetTaskDetailUseCaseProvider,
      Provider mUseCaseHandlerProvider,
      Provider dispatcherProvider) {
    // Plain assignment with no null checks; a null provider surfaces as a NullPointerException on
    // the first get(), not here.
    this.mSendQuizRecordUseCaseProvider = mSendQuizRecordUseCaseProvider;
    this.mGetQuizRecordListUseCaseProvider = mGetQuizRecordListUseCaseProvider;
    this.mGetTaskAcquireStatusUseCaseProvider = mGetTaskAcquireStatusUseCaseProvider;
    this.mRecordDetailUsecaseProvider = mRecordDetailUsecaseProvider;
    this.mRecordDetailListUseCaseProvider = mRecordDetailListUseCaseProvider;
    this.mReSubmitTaskRecordUseCaseProvider = mReSubmitTaskRecordUseCaseProvider;
    this.mTaskRecordUsecaseProvider = mTaskRecordUsecaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mGetUniqueKeyByRecordUseCaseProvider = mGetUniqueKeyByRecordUseCaseProvider;
    this.mFindContentsQuestionsUseCaseProvider = mFindContentsQuestionsUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mSyncGetDailyAcquireUseCaseProvider = mSyncGetDailyAcquireUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.mGetTaskDetailUseCaseProvider = mGetTaskDetailUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TaskDetailFragmentPresenter get() {
    // Arguments are evaluated left to right, so each provider is asked exactly once per call, in
    // constructor order. If one throws, the rest are skipped and no presenter is built. For
    // instance, a failure in mSyncGetDailyAcquireUseCaseProvider, the thirteenth, leaves the four
    // after it untouched. Whether repeat calls share instances depends on each provider, not on
    // this factory.
    return newInstance((SendQuizRecordUseCase) mSendQuizRecordUseCaseProvider.get(), (GetQuizRecordListUseCase) mGetQuizRecordListUseCaseProvider.get(), (GetTaskAcquireStatusUseCase) mGetTaskAcquireStatusUseCaseProvider.get(), (GetRecordDetailUseCase) mRecordDetailUsecaseProvider.get(), (GetRecordDetailListUseCase) mRecordDetailListUseCaseProvider.get(), (ReSubmitTaskRecordUseCase) mReSubmitTaskRecordUseCaseProvider.get(), (GetTaskRecordUseCase) mTaskRecordUsecaseProvider.get(), (SyncAccountManageUseCase) accountUsecaseProvider.get(), (SyncManageRecordUseCase) mSyncManageRecordUseCaseProvider.get(), (GetUniqueKeyByRecordUseCase) mGetUniqueKeyByRecordUseCaseProvider.get(), (FindContentsQuestionsUseCase) mFindContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (SyncGetDailyAcquireUseCase) mSyncGetDailyAcquireUseCaseProvider.get(), (SyncMyWordManageUseCase) mMyWordUseCaseProvider.get(), (GetTaskDetailUseCase) mGetTaskDetailUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  /**
   * The only way to build the factory from outside, as the constructor is private; it forwards its
   * seventeen providers unchanged and checks none of them.
   */
  public static TaskDetailFragmentPresenter_Factory create(
      Provider mSendQuizRecordUseCaseProvider,
      Provider mGetQuizRecordListUseCaseProvider,
      Provider mGetTaskAcquireStatusUseCaseProvider,
      Provider mRecordDetailUsecaseProvider,
      Provider mRecordDetailListUseCaseProvider,
      Provider mReSubmitTaskRecordUseCaseProvider,
      Provider mTaskRecordUsecaseProvider,
      Provider accountUsecaseProvider,
      Provider mSyncManageRecordUseCaseProvider,
      Provider mGetUniqueKeyByRecordUseCaseProvider,
      Provider mFindContentsQuestionsUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mSyncGetDailyAcquireUseCaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider mGetTaskDetailUseCaseProvider,
      Provider mUseCaseHandlerProvider,
      Provider dispatcherProvider) {
    // create(), the constructor and get() must all list the providers in the same order for each
    // value to reach its parameter.
    return new TaskDetailFragmentPresenter_Factory(mSendQuizRecordUseCaseProvider, mGetQuizRecordListUseCaseProvider, mGetTaskAcquireStatusUseCaseProvider, mRecordDetailUsecaseProvider, mRecordDetailListUseCaseProvider, mReSubmitTaskRecordUseCaseProvider, mTaskRecordUsecaseProvider, accountUsecaseProvider, mSyncManageRecordUseCaseProvider, mGetUniqueKeyByRecordUseCaseProvider, mFindContentsQuestionsUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mSyncGetDailyAcquireUseCaseProvider, mMyWordUseCaseProvider, mGetTaskDetailUseCaseProvider, mUseCaseHandlerProvider, dispatcherProvider);
  }

  /**
   * Usable with values already in hand, bypassing the providers. No argument is null-checked here,
   * so what the presenter accepts is decided by its constructor. Unlike the module path, the
   * result cannot be null since it comes from new.
   */
  public static TaskDetailFragmentPresenter newInstance(
      SendQuizRecordUseCase mSendQuizRecordUseCase,
      GetQuizRecordListUseCase mGetQuizRecordListUseCase,
      GetTaskAcquireStatusUseCase mGetTaskAcquireStatusUseCase,
      GetRecordDetailUseCase mRecordDetailUsecase,
      GetRecordDetailListUseCase mRecordDetailListUseCase,
      ReSubmitTaskRecordUseCase mReSubmitTaskRecordUseCase,
      GetTaskRecordUseCase mTaskRecordUsecase, SyncAccountManageUseCase accountUsecase,
      SyncManageRecordUseCase mSyncManageRecordUseCase,
      GetUniqueKeyByRecordUseCase mGetUniqueKeyByRecordUseCase,
      FindContentsQuestionsUseCase mFindContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      SyncGetDailyAcquireUseCase mSyncGetDailyAcquireUseCase,
      SyncMyWordManageUseCase mMyWordUseCase, GetTaskDetailUseCase mGetTaskDetailUseCase,
      UseCaseHandler mUseCaseHandler, FluxDispatcher dispatcher) {
    return new TaskDetailFragmentPresenter(mSendQuizRecordUseCase, mGetQuizRecordListUseCase, mGetTaskAcquireStatusUseCase, mRecordDetailUsecase, mRecordDetailListUseCase, mReSubmitTaskRecordUseCase, mTaskRecordUsecase, accountUsecase, mSyncManageRecordUseCase, mGetUniqueKeyByRecordUseCase, mFindContentsQuestionsUseCase, mSyncManageContentsStatusUseCase, mSyncGetDailyAcquireUseCase, mMyWordUseCase, mGetTaskDetailUseCase, mUseCaseHandler, dispatcher);
  }
}
