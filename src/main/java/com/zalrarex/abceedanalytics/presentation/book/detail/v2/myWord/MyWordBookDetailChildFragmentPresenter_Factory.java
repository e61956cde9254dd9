/*
 * Builds the child-fragment presenter by calling its constructor directly, with no module
 * involved. create keeps nine raw Providers, and get reads each one, casts it, and forwards all
 * nine to newInstance, which invokes the constructor. The factory caches nothing, so every get
 * call constructs a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class MyWordBookDetailChildFragmentPresenter_Factory implements Factory {
  private final Provider mSyncManageRecordUseCaseProvider;

  private final Provider mGetGoalUsecaseProvider;

  private final Provider mSyncGetDailyAcquireUseCaseProvider;

  private final Provider mBreakPointUsecaseProvider;

  private final Provider mAcquireUsecaseProvider;

  private final Provider mMyWordUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider myBooksUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  /**
   * Daily acquire comes third here, ahead of break point and exam acquire status, while the module
   * factory takes it after them. Any code that moves between the two factories has to reorder
   * those three Providers.
   */
  private MyWordBookDetailChildFragmentPresenter_Factory(
      Provider mSyncManageRecordUseCaseProvider,
      Provider mGetGoalUsecaseProvider,
      Provider mSyncGetDailyAcquireUseCaseProvider,
      Provider mBreakPointUsecaseProvider,
      Provider mAcquireUsecaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider myBooksUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mGetGoalUsecaseProvider = mGetGoalUsecaseProvider;
    this.mSyncGetDailyAcquireUseCaseProvider = mSyncGetDailyAcquireUseCaseProvider;
    this.mBreakPointUsecaseProvider = mBreakPointUsecaseProvider;
    this.mAcquireUsecaseProvider = mAcquireUsecaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.myBooksUseCaseProvider = myBooksUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MyWordBookDetailChildFragmentPresenter get() {
    // No null check follows, unlike the module route, because a constructor call cannot produce
    // null. Each Provider is asked exactly once per get, in constructor order. A value of the
    // wrong type throws ClassCastException at its cast.
    return newInstance((SyncManageRecordUseCase) mSyncManageRecordUseCaseProvider.get(), (SyncGetGoalUseCase) mGetGoalUsecaseProvider.get(), (SyncGetDailyAcquireUseCase) mSyncGetDailyAcquireUseCaseProvider.get(), (SyncGetExamBreakPointExistsUseCase) mBreakPointUsecaseProvider.get(), (GetExamAcquireStatusUseCase) mAcquireUsecaseProvider.get(), (SyncMyWordManageUseCase) mMyWordUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncGetMyBooksUseCase) myBooksUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * Nothing is requested from the Providers here; a null Provider is stored as is and fails with
   * NullPointerException only when get dereferences it.
   */
  public static MyWordBookDetailChildFragmentPresenter_Factory create(
      Provider mSyncManageRecordUseCaseProvider,
      Provider mGetGoalUsecaseProvider,
      Provider mSyncGetDailyAcquireUseCaseProvider,
      Provider mBreakPointUsecaseProvider,
      Provider mAcquireUsecaseProvider,
      Provider mMyWordUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider myBooksUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new MyWordBookDetailChildFragmentPresenter_Factory(mSyncManageRecordUseCaseProvider, mGetGoalUsecaseProvider, mSyncGetDailyAcquireUseCaseProvider, mBreakPointUsecaseProvider, mAcquireUsecaseProvider, mMyWordUseCaseProvider, accountUseCaseProvider, myBooksUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Lets a caller that already holds the nine use cases build the presenter without Providers. It
   * does no null checks of its own on the arguments.
   */
  public static MyWordBookDetailChildFragmentPresenter newInstance(SyncManageRecordUseCase smruc,
      SyncGetGoalUseCase sgguc, SyncGetDailyAcquireUseCase sgdauc,
      SyncGetExamBreakPointExistsUseCase sgebpeuc, GetExamAcquireStatusUseCase geasuc,
      SyncMyWordManageUseCase smwmuc, SyncAccountManageUseCase samuc, SyncGetMyBooksUseCase sgmbuc,
      UseCaseHandler handler) {
    return new MyWordBookDetailChildFragmentPresenter(smruc, sgguc, sgdauc, sgebpeuc, geasuc, smwmuc, samuc, sgmbuc, handler);
  }
}
