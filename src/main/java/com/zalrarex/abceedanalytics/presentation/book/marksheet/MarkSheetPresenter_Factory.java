/*
 * Builds MarkSheetPresenter by calling its constructor with seven use-case and handler
 * dependencies. create() stores one provider per constructor parameter. get() resolves all of them
 * on every call and passes the values to newInstance. newInstance calls the constructor directly
 * and can be used on its own when the dependencies are already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class MarkSheetPresenter_Factory implements Factory<MarkSheetPresenter> {
  /**
   * The seven providers below map one-to-one, in order, onto the MarkSheetPresenter constructor
   * parameters.
   */
  private final Provider<SyncAccountManageUseCase> mAccountManageUseCaseProvider;

  private final Provider<GetMarkSheetBreakPointUseCase> mBreakPointUsecaseProvider;

  private final Provider<SaveMarkSheetBreakPointUseCase> mSaveBreakPointUsecaseProvider;

  private final Provider<SaveMarkSheetResultUseCase> mSaveMarkSheetResultUsecaseProvider;

  private final Provider<DeleteMarkSheetBreakPointUseCase> mDeleteMarkSheetBreakPointUsecaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Private, so instances come only from create().
   */
  private MarkSheetPresenter_Factory(
      Provider<SyncAccountManageUseCase> mAccountManageUseCaseProvider,
      Provider<GetMarkSheetBreakPointUseCase> mBreakPointUsecaseProvider,
      Provider<SaveMarkSheetBreakPointUseCase> mSaveBreakPointUsecaseProvider,
      Provider<SaveMarkSheetResultUseCase> mSaveMarkSheetResultUsecaseProvider,
      Provider<DeleteMarkSheetBreakPointUseCase> mDeleteMarkSheetBreakPointUsecaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mAccountManageUseCaseProvider = mAccountManageUseCaseProvider;
    this.mBreakPointUsecaseProvider = mBreakPointUsecaseProvider;
    this.mSaveBreakPointUsecaseProvider = mSaveBreakPointUsecaseProvider;
    this.mSaveMarkSheetResultUsecaseProvider = mSaveMarkSheetResultUsecaseProvider;
    this.mDeleteMarkSheetBreakPointUsecaseProvider = mDeleteMarkSheetBreakPointUsecaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public MarkSheetPresenter get() {
    // Resolves every provider on each call and returns a new presenter every time, since the
    // constructor is invoked unconditionally and nothing is cached. The argument order mirrors the
    // constructor. All seven types differ, so a swapped argument fails to compile rather than
    // misbinding.
    return newInstance(mAccountManageUseCaseProvider.get(), mBreakPointUsecaseProvider.get(), mSaveBreakPointUsecaseProvider.get(), mSaveMarkSheetResultUsecaseProvider.get(), mDeleteMarkSheetBreakPointUsecaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * Stores the providers without calling them; dependencies are resolved only when get() is
   * called.
   */
  public static MarkSheetPresenter_Factory create(
      Provider<SyncAccountManageUseCase> mAccountManageUseCaseProvider,
      Provider<GetMarkSheetBreakPointUseCase> mBreakPointUsecaseProvider,
      Provider<SaveMarkSheetBreakPointUseCase> mSaveBreakPointUsecaseProvider,
      Provider<SaveMarkSheetResultUseCase> mSaveMarkSheetResultUsecaseProvider,
      Provider<DeleteMarkSheetBreakPointUseCase> mDeleteMarkSheetBreakPointUsecaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new MarkSheetPresenter_Factory(mAccountManageUseCaseProvider, mBreakPointUsecaseProvider, mSaveBreakPointUsecaseProvider, mSaveMarkSheetResultUsecaseProvider, mDeleteMarkSheetBreakPointUsecaseProvider, updateDailyStudyTimeUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static MarkSheetPresenter newInstance(SyncAccountManageUseCase mAccountManageUseCase,
      GetMarkSheetBreakPointUseCase mBreakPointUsecase,
      SaveMarkSheetBreakPointUseCase mSaveBreakPointUsecase,
      SaveMarkSheetResultUseCase mSaveMarkSheetResultUsecase,
      DeleteMarkSheetBreakPointUseCase mDeleteMarkSheetBreakPointUsecase,
      UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase, UseCaseHandler mUseCaseHandler) {
    // A constructor call never yields null, so unlike the module-based factory no null check is
    // applied to the result.
    return new MarkSheetPresenter(mAccountManageUseCase, mBreakPointUsecase, mSaveBreakPointUsecase, mSaveMarkSheetResultUsecase, mDeleteMarkSheetBreakPointUsecase, updateDailyStudyTimeUseCase, mUseCaseHandler);
  }
}
