/*
 * Builds an AccountLoginPresenter by calling its constructor directly with nine use cases, with no
 * module in between. get reads one value from each stored Provider, casts it to the matching use
 * case type and forwards them all to newInstance. newInstance is the single place here that calls
 * the constructor. The class keeps only the provider references, so every get call produces a new
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.advertise.GetFeedUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

public final class AccountLoginPresenter_Factory implements Factory {
  /**
   * Field names match the parameter names of newInstance. Still, a provider's position in the
   * constructor, not its name, decides which use case it supplies.
   */
  private final Provider mSyncAnalyzeDataUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider loginUseCaseProvider;

  private final Provider mCheckTrialUseCaseProvider;

  private final Provider mSendActionLogUseCaseProvider;

  private final Provider mFindUpdatedMyWordUseCaseProvider;

  private final Provider findRatingUseCaseProvider;

  private final Provider getFeedUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  /**
   * All nine providers are typed only as Provider, so the compiler cannot catch a swapped pair. The
   * order must follow the parameters of newInstance.
   */
  private AccountLoginPresenter_Factory(
      Provider mSyncAnalyzeDataUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider loginUseCaseProvider,
      Provider mCheckTrialUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mFindUpdatedMyWordUseCaseProvider,
      Provider findRatingUseCaseProvider,
      Provider getFeedUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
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
    // Arguments are evaluated left to right, so the providers are asked in field order, once each
    // per call. If one throws, the ones after it are never asked and no presenter is built. A null
    // from a provider survives its cast and reaches the constructor, since this path does no null
    // check.
    return newInstance((SyncAnalyzeDataUseCase) mSyncAnalyzeDataUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (CheckSubscriptionTrialEndedUseCase) mCheckTrialUseCaseProvider.get(), (SendTutorialActionLogUseCase) mSendActionLogUseCaseProvider.get(), (FindUpdatedMyWordUseCase) mFindUpdatedMyWordUseCaseProvider.get(), (FindRatingUseCase) findRatingUseCaseProvider.get(), (GetFeedUseCase) getFeedUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get is called, so it can be
   * called while the graph is still being wired.
   */
  public static AccountLoginPresenter_Factory create(
      Provider mSyncAnalyzeDataUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider loginUseCaseProvider,
      Provider mCheckTrialUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mFindUpdatedMyWordUseCaseProvider,
      Provider findRatingUseCaseProvider,
      Provider getFeedUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new AccountLoginPresenter_Factory(mSyncAnalyzeDataUseCaseProvider, accountUseCaseProvider, loginUseCaseProvider, mCheckTrialUseCaseProvider, mSendActionLogUseCaseProvider, mFindUpdatedMyWordUseCaseProvider, findRatingUseCaseProvider, getFeedUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Callers that already hold the use cases can build a presenter here without providers. Unlike
   * the module route in the other factory, this calls the constructor itself and null-checks
   * nothing.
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
