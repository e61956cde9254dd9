/*
 * Builds StudyTopHorizontalPresenter by calling its constructor directly with eight use cases,
 * each fetched from its own Provider. get casts every provider result to its use-case type and
 * passes them to newInstance. Callers that already hold the use cases can call newInstance without
 * any providers. Unlike the module factory in this package, no module method or null check sits
 * between the use cases and the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudyTopHorizontalPresenter_Factory implements Factory {
  // Raw providers in the presenter constructor's parameter order; mSyncMyWordUseCaseProvider
  // supplies a SyncMyWordManageUseCase.
  private final Provider mSyncAccountManageUseCaseProvider;

  private final Provider mSyncManageContentsStatusUseCaseProvider;

  private final Provider mManageNarrowDownConditionUseCaseProvider;

  private final Provider mNarrowDownUseCaseProvider;

  private final Provider mGetContentsSolveUseCaseProvider;

  private final Provider mGetContentsBriefUseCaseProvider;

  private final Provider mSyncMyWordUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private StudyTopHorizontalPresenter_Factory(
      Provider mSyncAccountManageUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mManageNarrowDownConditionUseCaseProvider,
      Provider mNarrowDownUseCaseProvider,
      Provider mGetContentsSolveUseCaseProvider,
      Provider mGetContentsBriefUseCaseProvider,
      Provider mSyncMyWordUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.mSyncAccountManageUseCaseProvider = mSyncAccountManageUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mManageNarrowDownConditionUseCaseProvider = mManageNarrowDownConditionUseCaseProvider;
    this.mNarrowDownUseCaseProvider = mNarrowDownUseCaseProvider;
    this.mGetContentsSolveUseCaseProvider = mGetContentsSolveUseCaseProvider;
    this.mGetContentsBriefUseCaseProvider = mGetContentsBriefUseCaseProvider;
    this.mSyncMyWordUseCaseProvider = mSyncMyWordUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  // Fetches all eight use cases on every call, so each call returns a new presenter. Whether the
  // use cases inside it are shared depends on the providers.
  @Override
  public StudyTopHorizontalPresenter get() {
    return newInstance((SyncAccountManageUseCase) mSyncAccountManageUseCaseProvider.get(), (SyncManageContentsStatusUseCase) mSyncManageContentsStatusUseCaseProvider.get(), (ManageNarrowDownConditionUseCase) mManageNarrowDownConditionUseCaseProvider.get(), (NarrowDownUseCase) mNarrowDownUseCaseProvider.get(), (GetContentsSolveUseCase) mGetContentsSolveUseCaseProvider.get(), (GetContentsBriefUseCase) mGetContentsBriefUseCaseProvider.get(), (SyncMyWordManageUseCase) mSyncMyWordUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  // Arguments must arrive in constructor order. The raw Provider type lets a swapped pair compile,
  // and the first get then throws a ClassCastException at the first mismatched cast.
  public static StudyTopHorizontalPresenter_Factory create(
      Provider mSyncAccountManageUseCaseProvider,
      Provider mSyncManageContentsStatusUseCaseProvider,
      Provider mManageNarrowDownConditionUseCaseProvider,
      Provider mNarrowDownUseCaseProvider,
      Provider mGetContentsSolveUseCaseProvider,
      Provider mGetContentsBriefUseCaseProvider,
      Provider mSyncMyWordUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new StudyTopHorizontalPresenter_Factory(mSyncAccountManageUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mManageNarrowDownConditionUseCaseProvider, mNarrowDownUseCaseProvider, mGetContentsSolveUseCaseProvider, mGetContentsBriefUseCaseProvider, mSyncMyWordUseCaseProvider, mUseCaseHandlerProvider);
  }

  // Forwards its arguments unchanged and in the same order to the presenter constructor. A null
  // use case is passed on, not checked here.
  public static StudyTopHorizontalPresenter newInstance(
      SyncAccountManageUseCase mSyncAccountManageUseCase,
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      ManageNarrowDownConditionUseCase mManageNarrowDownConditionUseCase,
      NarrowDownUseCase mNarrowDownUseCase, GetContentsSolveUseCase mGetContentsSolveUseCase,
      GetContentsBriefUseCase mGetContentsBriefUseCase,
      SyncMyWordManageUseCase mSyncMyWordUseCase, UseCaseHandler mUseCaseHandler) {
    return new StudyTopHorizontalPresenter(mSyncAccountManageUseCase, mSyncManageContentsStatusUseCase, mManageNarrowDownConditionUseCase, mNarrowDownUseCase, mGetContentsSolveUseCase, mGetContentsBriefUseCase, mSyncMyWordUseCase, mUseCaseHandler);
  }
}
