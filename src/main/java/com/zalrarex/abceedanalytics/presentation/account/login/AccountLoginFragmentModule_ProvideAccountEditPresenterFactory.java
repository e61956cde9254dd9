package com.zalrarex.abceedanalytics.presentation.account.login;

import S7.b_2;
import S7.e_2;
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
 * Builds AccountLoginPresenter through AccountLoginFragmentModule rather than through the
 * presenter constructor; AccountLoginPresenter_Factory is the direct path.
 */
public final class AccountLoginFragmentModule_ProvideAccountEditPresenterFactory implements b_2 {
  private final AccountLoginFragmentModule module;

  private final f_2 syncAnalyzeDataUseCaseProvider;

  private final f_2 accountUsecaseProvider;

  private final f_2 loginUseCaseProvider;

  private final f_2 checkSubscriptionTrialEndedUseCaseProvider;

  private final f_2 sendActionLogUseCaseProvider;

  private final f_2 findUpdatedMyWordUseCaseProvider;

  private final f_2 findRatingUseCaseProvider;

  private final f_2 getFeedUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  /**
   * The constructor is private, so create() is the only way in. The provider order here must match
   * the parameter order of provideAccountEditPresenter.
   */
  private AccountLoginFragmentModule_ProvideAccountEditPresenterFactory(
      AccountLoginFragmentModule module, f_2 syncAnalyzeDataUseCaseProvider,
      f_2 accountUsecaseProvider,
      f_2 loginUseCaseProvider,
      f_2 checkSubscriptionTrialEndedUseCaseProvider,
      f_2 sendActionLogUseCaseProvider,
      f_2 findUpdatedMyWordUseCaseProvider,
      f_2 findRatingUseCaseProvider,
      f_2 getFeedUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.syncAnalyzeDataUseCaseProvider = syncAnalyzeDataUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.checkSubscriptionTrialEndedUseCaseProvider = checkSubscriptionTrialEndedUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.findUpdatedMyWordUseCaseProvider = findUpdatedMyWordUseCaseProvider;
    this.findRatingUseCaseProvider = findRatingUseCaseProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    // Every call reads all nine providers again and calls the module again; nothing is cached
    // here. A provider that yields the wrong type fails with ClassCastException at its cast.
    return provideAccountEditPresenter(module, (SyncAnalyzeDataUseCase) syncAnalyzeDataUseCaseProvider.get(), (SyncAccountManageUseCase) accountUsecaseProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (CheckSubscriptionTrialEndedUseCase) checkSubscriptionTrialEndedUseCaseProvider.get(), (SendTutorialActionLogUseCase) sendActionLogUseCaseProvider.get(), (FindUpdatedMyWordUseCase) findUpdatedMyWordUseCaseProvider.get(), (FindRatingUseCase) findRatingUseCaseProvider.get(), (GetFeedUseCase) getFeedUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Takes the providers in constructor order. Swapping two f_2 arguments still compiles, but the
   * first get() then throws ClassCastException, since each slot is cast to a different use case
   * type.
   */
  public static AccountLoginFragmentModule_ProvideAccountEditPresenterFactory create(
      AccountLoginFragmentModule module, f_2 syncAnalyzeDataUseCaseProvider,
      f_2 accountUsecaseProvider,
      f_2 loginUseCaseProvider,
      f_2 checkSubscriptionTrialEndedUseCaseProvider,
      f_2 sendActionLogUseCaseProvider,
      f_2 findUpdatedMyWordUseCaseProvider,
      f_2 findRatingUseCaseProvider,
      f_2 getFeedUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new AccountLoginFragmentModule_ProvideAccountEditPresenterFactory(module, syncAnalyzeDataUseCaseProvider, accountUsecaseProvider, loginUseCaseProvider, checkSubscriptionTrialEndedUseCaseProvider, sendActionLogUseCaseProvider, findUpdatedMyWordUseCaseProvider, findRatingUseCaseProvider, getFeedUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * This is static, so callers that already hold the use cases can skip the providers. The
   * module's result goes through e_2.d before the cast to AccountLoginPresenter.
   */
  public static AccountLoginPresenter provideAccountEditPresenter(
      AccountLoginFragmentModule instance, SyncAnalyzeDataUseCase syncAnalyzeDataUseCase,
      SyncAccountManageUseCase accountUsecase, LoginUseCase loginUseCase,
      CheckSubscriptionTrialEndedUseCase checkSubscriptionTrialEndedUseCase,
      SendTutorialActionLogUseCase sendActionLogUseCase,
      FindUpdatedMyWordUseCase findUpdatedMyWordUseCase, FindRatingUseCase findRatingUseCase,
      GetFeedUseCase getFeedUseCase, UseCaseHandler useCaseHandler) {
    return (AccountLoginPresenter) e_2.d(instance.provideAccountEditPresenter(syncAnalyzeDataUseCase, accountUsecase, loginUseCase, checkSubscriptionTrialEndedUseCase, sendActionLogUseCase, findUpdatedMyWordUseCase, findRatingUseCase, getFeedUseCase, useCaseHandler));
  }
}
