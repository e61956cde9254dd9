/*
 * Builds an AccountLoginPresenter by passing nine use cases to the provideAccountEditPresenter
 * method of an AccountLoginFragmentModule instance. Dagger code holds this class as a Factory. get
 * pulls one value from each stored Provider and casts it to its use case type. It then hands them,
 * with the module, to the static method, which makes the module call and rejects a null result.
 * The class keeps no state beyond its constructor arguments.
 */
package com.zalrarex.abceedanalytics.presentation.account.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

public final class AccountLoginFragmentModule_ProvideAccountEditPresenterFactory implements Factory {
  /**
   * The module whose provide method does the real construction; every get call reuses this same
   * instance.
   */
  private final AccountLoginFragmentModule module;

  /**
   * Each provider field feeds exactly one parameter of the module method, in the order listed
   * here. All are raw Provider types, so what they return is checked only by the casts in get, at
   * call time.
   */
  private final Provider syncAnalyzeDataUseCaseProvider;

  private final Provider accountUsecaseProvider;

  private final Provider loginUseCaseProvider;

  private final Provider checkSubscriptionTrialEndedUseCaseProvider;

  private final Provider sendActionLogUseCaseProvider;

  private final Provider findUpdatedMyWordUseCaseProvider;

  private final Provider findRatingUseCaseProvider;

  private final Provider getFeedUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Private, so instances come only through create. It only stores references and calls no
   * provider, so no use case is requested until get runs.
   */
  private AccountLoginFragmentModule_ProvideAccountEditPresenterFactory(
      AccountLoginFragmentModule module, Provider syncAnalyzeDataUseCaseProvider,
      Provider accountUsecaseProvider,
      Provider loginUseCaseProvider,
      Provider checkSubscriptionTrialEndedUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider findUpdatedMyWordUseCaseProvider,
      Provider findRatingUseCaseProvider,
      Provider getFeedUseCaseProvider,
      Provider useCaseHandlerProvider) {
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
    // Java evaluates arguments left to right, so each call asks the providers in field order, once
    // each, and then calls the module. If one provider throws, the later ones are never asked.
    // Nothing is cached in this class, so whether repeated calls share a presenter depends on the
    // providers and the module method. A null from a provider passes through its cast unchanged;
    // only the module's result is null-checked.
    return provideAccountEditPresenter(module, (SyncAnalyzeDataUseCase) syncAnalyzeDataUseCaseProvider.get(), (SyncAccountManageUseCase) accountUsecaseProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (CheckSubscriptionTrialEndedUseCase) checkSubscriptionTrialEndedUseCaseProvider.get(), (SendTutorialActionLogUseCase) sendActionLogUseCaseProvider.get(), (FindUpdatedMyWordUseCase) findUpdatedMyWordUseCaseProvider.get(), (FindRatingUseCase) findRatingUseCaseProvider.get(), (GetFeedUseCase) getFeedUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Takes the providers in constructor order. Swapping two Provider arguments still compiles, but the
   * first get() then throws ClassCastException, since each slot is cast to a different use case
   * type.
   */
  public static AccountLoginFragmentModule_ProvideAccountEditPresenterFactory create(
      AccountLoginFragmentModule module, Provider syncAnalyzeDataUseCaseProvider,
      Provider accountUsecaseProvider,
      Provider loginUseCaseProvider,
      Provider checkSubscriptionTrialEndedUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider findUpdatedMyWordUseCaseProvider,
      Provider findRatingUseCaseProvider,
      Provider getFeedUseCaseProvider,
      Provider useCaseHandlerProvider) {
    // Same argument order as the constructor; no provider is called here.
    return new AccountLoginFragmentModule_ProvideAccountEditPresenterFactory(module, syncAnalyzeDataUseCaseProvider, accountUsecaseProvider, loginUseCaseProvider, checkSubscriptionTrialEndedUseCaseProvider, sendActionLogUseCaseProvider, findUpdatedMyWordUseCaseProvider, findRatingUseCaseProvider, getFeedUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * This is static, so callers that already hold the use cases can skip the providers. The
   * module's result goes through Preconditions.d before the cast to AccountLoginPresenter.
   */
  public static AccountLoginPresenter provideAccountEditPresenter(
      AccountLoginFragmentModule instance, SyncAnalyzeDataUseCase syncAnalyzeDataUseCase,
      SyncAccountManageUseCase accountUsecase, LoginUseCase loginUseCase,
      CheckSubscriptionTrialEndedUseCase checkSubscriptionTrialEndedUseCase,
      SendTutorialActionLogUseCase sendActionLogUseCase,
      FindUpdatedMyWordUseCase findUpdatedMyWordUseCase, FindRatingUseCase findRatingUseCase,
      GetFeedUseCase getFeedUseCase, UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // neither get nor this method hands out a null presenter. Any exception thrown inside the
    // module method passes straight through.
    return (AccountLoginPresenter) Preconditions.checkNotNullFromProvides(instance.provideAccountEditPresenter(syncAnalyzeDataUseCase, accountUsecase, loginUseCase, checkSubscriptionTrialEndedUseCase, sendActionLogUseCase, findUpdatedMyWordUseCase, findRatingUseCase, getFeedUseCase, useCaseHandler));
  }
}
