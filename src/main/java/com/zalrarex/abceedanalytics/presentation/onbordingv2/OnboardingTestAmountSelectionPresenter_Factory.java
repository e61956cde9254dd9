/*
 * Builds OnboardingTestAmountSelectionPresenter instances for Dagger from four providers supplied
 * once through create. Each get() resolves every provider and hands the results to newInstance,
 * which calls the presenter constructor directly. Nothing is cached, so each call yields a new
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;

public final class OnboardingTestAmountSelectionPresenter_Factory implements Factory<OnboardingTestAmountSelectionPresenter> {
  /**
   * All four providers are fixed at creation and never reassigned, and the factory holds no other
   * state.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<ConfirmTestUseCase> confirmTestUseCaseProvider;

  private final Provider<SendActionLogUseCase> sendActionLogUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private OnboardingTestAmountSelectionPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<ConfirmTestUseCase> confirmTestUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.confirmTestUseCaseProvider = confirmTestUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public OnboardingTestAmountSelectionPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order account,
    // confirm test, action log, then handler. That order must match the presenter constructor's
    // parameter order.
    return newInstance(accountUseCaseProvider.get(), confirmTestUseCaseProvider.get(), sendActionLogUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static OnboardingTestAmountSelectionPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<ConfirmTestUseCase> confirmTestUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new OnboardingTestAmountSelectionPresenter_Factory(accountUseCaseProvider, confirmTestUseCaseProvider, sendActionLogUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static entry that skips providers, so other injection code or tests can build a presenter from
   * dependencies that are already resolved.
   */
  public static OnboardingTestAmountSelectionPresenter newInstance(
      SyncAccountManageUseCase accountUseCase, ConfirmTestUseCase confirmTestUseCase,
      SendActionLogUseCase sendActionLogUseCase, UseCaseHandler useCaseHandler) {
    return new OnboardingTestAmountSelectionPresenter(accountUseCase, confirmTestUseCase, sendActionLogUseCase, useCaseHandler);
  }
}
