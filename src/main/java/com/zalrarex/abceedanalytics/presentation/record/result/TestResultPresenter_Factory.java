/*
 * Builds TestResultPresenter by calling its constructor directly with eleven dependencies, the
 * same set and order that TestResultActivityModule_ProvideTestResultPresenterFactory passes to the
 * module. Each get() pulls one value from every provider, casts it, and forwards it to
 * newInstance. No instance is kept, so each get() call creates a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.record.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAvgScoreUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailFromServerUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;

/**
 * Raw Factory and Provider types mean type errors only surface as cast failures in get().
 */
public final class TestResultPresenter_Factory implements Factory {
  private final Provider mGetRecordDetailFromServerUseCaseProvider;

  private final Provider mSendAcquireUseCaseProvider;

  private final Provider mRecordDetailUsecaseProvider;

  private final Provider mRecordDetailListUseCaseProvider;

  private final Provider mAvgScoreUsecaseProvider;

  /**
   * Supplies the SyncMyWordManageUseCase, which is sixth in the argument order.
   */
  private final Provider wordUseCaseProvider;

  private final Provider mGetTaskDetailUseCaseProvider;

  private final Provider mAccountUseCaseProvider;

  private final Provider mGetExamUseCaseProvider;

  private final Provider mSyncManageDownloadFileUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  /**
   * Private; create is the only way to build this factory.
   */
  private TestResultPresenter_Factory(
      Provider mGetRecordDetailFromServerUseCaseProvider,
      Provider mSendAcquireUseCaseProvider,
      Provider mRecordDetailUsecaseProvider,
      Provider mRecordDetailListUseCaseProvider,
      Provider mAvgScoreUsecaseProvider,
      Provider wordUseCaseProvider,
      Provider mGetTaskDetailUseCaseProvider,
      Provider mAccountUseCaseProvider,
      Provider mGetExamUseCaseProvider,
      Provider mSyncManageDownloadFileUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mGetRecordDetailFromServerUseCaseProvider = mGetRecordDetailFromServerUseCaseProvider;
    this.mSendAcquireUseCaseProvider = mSendAcquireUseCaseProvider;
    this.mRecordDetailUsecaseProvider = mRecordDetailUsecaseProvider;
    this.mRecordDetailListUseCaseProvider = mRecordDetailListUseCaseProvider;
    this.mAvgScoreUsecaseProvider = mAvgScoreUsecaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.mGetTaskDetailUseCaseProvider = mGetTaskDetailUseCaseProvider;
    this.mAccountUseCaseProvider = mAccountUseCaseProvider;
    this.mGetExamUseCaseProvider = mGetExamUseCaseProvider;
    this.mSyncManageDownloadFileUseCaseProvider = mSyncManageDownloadFileUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public TestResultPresenter get() {
    // Constructs a new presenter on every call. A provider yielding the wrong type fails at its
    // cast, before the constructor runs.
    return newInstance((GetRecordDetailFromServerUseCase) mGetRecordDetailFromServerUseCaseProvider.get(), (SendAcquireUseCase) mSendAcquireUseCaseProvider.get(), (GetRecordDetailUseCase) mRecordDetailUsecaseProvider.get(), (GetRecordDetailListUseCase) mRecordDetailListUseCaseProvider.get(), (GetExamAvgScoreUseCase) mAvgScoreUsecaseProvider.get(), (SyncMyWordManageUseCase) wordUseCaseProvider.get(), (GetTaskDetailUseCase) mGetTaskDetailUseCaseProvider.get(), (SyncAccountManageUseCase) mAccountUseCaseProvider.get(), (GetExamDetailUseCase) mGetExamUseCaseProvider.get(), (SyncManageDownloadFileUseCase) mSyncManageDownloadFileUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * Order follows the constructor. All arguments share type Provider, so swapping two still compiles
   * and either injects the wrong use case or fails a cast in get().
   */
  public static TestResultPresenter_Factory create(
      Provider mGetRecordDetailFromServerUseCaseProvider,
      Provider mSendAcquireUseCaseProvider,
      Provider mRecordDetailUsecaseProvider,
      Provider mRecordDetailListUseCaseProvider,
      Provider mAvgScoreUsecaseProvider,
      Provider wordUseCaseProvider,
      Provider mGetTaskDetailUseCaseProvider,
      Provider mAccountUseCaseProvider,
      Provider mGetExamUseCaseProvider,
      Provider mSyncManageDownloadFileUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new TestResultPresenter_Factory(mGetRecordDetailFromServerUseCaseProvider, mSendAcquireUseCaseProvider, mRecordDetailUsecaseProvider, mRecordDetailListUseCaseProvider, mAvgScoreUsecaseProvider, wordUseCaseProvider, mGetTaskDetailUseCaseProvider, mAccountUseCaseProvider, mGetExamUseCaseProvider, mSyncManageDownloadFileUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Unlike the module path, this has no null check because a constructor call cannot return null.
   */
  public static TestResultPresenter newInstance(GetRecordDetailFromServerUseCase grdfsuc, 
      SendAcquireUseCase sauc, GetRecordDetailUseCase grduc, GetRecordDetailListUseCase grdluc,
      GetExamAvgScoreUseCase geasuc, SyncMyWordManageUseCase smwmuc, GetTaskDetailUseCase gtduc,
      SyncAccountManageUseCase samuc, GetExamDetailUseCase geduc, SyncManageDownloadFileUseCase smdfuc,
      UseCaseHandler handler) {
    return new TestResultPresenter(grdfsuc, sauc, grduc, grdluc, geasuc, smwmuc, gtduc, samuc, geduc, smdfuc, handler);
  }
}
