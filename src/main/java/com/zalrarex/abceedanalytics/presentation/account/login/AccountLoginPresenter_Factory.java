package com.zalrarex.abceedanalytics.presentation.account.login;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.advertise.GetFeedUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

/**
 * Creates AccountLoginPresenter directly through its constructor, with no module involved.
 */
public final class AccountLoginPresenter_Factory implements b_2 {
  private final f_2 mSyncAnalyzeDataUseCaseProvider;

  private final f_2 accountUseCaseProvider;

  private final f_2 loginUseCaseProvider;

  private final f_2 mCheckTrialUseCaseProvider;

  private final f_2 mSendActionLogUseCaseProvider;

  private final f_2 mFindUpdatedMyWordUseCaseProvider;

  private final f_2 findRatingUseCaseProvider;

  private final f_2 getFeedUseCaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  /**
   * All nine providers are typed only as f_2, so the compiler cannot catch a swapped pair. The
   * order must follow the parameters of newInstance.
   */
  private AccountLoginPresenter_Factory(
      f_2 mSyncAnalyzeDataUseCaseProvider,
      f_2 accountUseCaseProvider,
      f_2 loginUseCaseProvider,
      f_2 mCheckTrialUseCaseProvider,
      f_2 mSendActionLogUseCaseProvider,
      f_2 mFindUpdatedMyWordUseCaseProvider,
      f_2 findRatingUseCaseProvider,
      f_2 getFeedUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.mSyncAnalyzeDataUseCaseProvider = mSyncAnalyzeDataUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.mCheckTrialUseCaseProvider = mCheckTrialUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mFindUpdatedMyWordUseCaseProvider = mFindUpdatedMyWordUseCaseProvider;
    this.findRatingUseCaseProvider = findRatingUseCaseProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    // Each get() reads every provider and builds a new presenter, so callers that need one shared
    // instance must keep the result. A provider that yields the wrong type throws
    // ClassCastException here.
    return newInstance((SyncAnalyzeDataUseCase) mSyncAnalyzeDataUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (CheckSubscriptionTrialEndedUseCase) mCheckTrialUseCaseProvider.get(), (SendTutorialActionLogUseCase) mSendActionLogUseCaseProvider.get(), (FindUpdatedMyWordUseCase) mFindUpdatedMyWordUseCaseProvider.get(), (FindRatingUseCase) findRatingUseCaseProvider.get(), (GetFeedUseCase) getFeedUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * Static entry point, because the constructor is private.
   */
  public static AccountLoginPresenter_Factory create(
      f_2 mSyncAnalyzeDataUseCaseProvider,
      f_2 accountUseCaseProvider,
      f_2 loginUseCaseProvider,
      f_2 mCheckTrialUseCaseProvider,
      f_2 mSendActionLogUseCaseProvider,
      f_2 mFindUpdatedMyWordUseCaseProvider,
      f_2 findRatingUseCaseProvider,
      f_2 getFeedUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new AccountLoginPresenter_Factory(mSyncAnalyzeDataUseCaseProvider, accountUseCaseProvider, loginUseCaseProvider, mCheckTrialUseCaseProvider, mSendActionLogUseCaseProvider, mFindUpdatedMyWordUseCaseProvider, findRatingUseCaseProvider, getFeedUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Arguments pass unchanged to the AccountLoginPresenter constructor. Adding a dependency means
   * updating this method, create(), the constructor and the fields together.
   */
  public static AccountLoginPresenter newInstance(SyncAnalyzeDataUseCase mSyncAnalyzeDataUseCase,
      SyncAccountManageUseCase accountUseCase, LoginUseCase loginUseCase,
      CheckSubscriptionTrialEndedUseCase mCheckTrialUseCase,
      SendTutorialActionLogUseCase mSendActionLogUseCase,
      FindUpdatedMyWordUseCase mFindUpdatedMyWordUseCase, FindRatingUseCase findRatingUseCase,
      GetFeedUseCase getFeedUseCase, UseCaseHandler mUseCaseHandler) {
    return new AccountLoginPresenter(mSyncAnalyzeDataUseCase, accountUseCase, loginUseCase, mCheckTrialUseCase, mSendActionLogUseCase, mFindUpdatedMyWordUseCase, findRatingUseCase, getFeedUseCase, mUseCaseHandler);
  }
}
