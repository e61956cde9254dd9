/*
 * Creates an OnboardingTestAmountSelectionPresenter through the activity module. It feeds the
 * module a SyncAccountManageUseCase, a ConfirmTestUseCase, a SendActionLogUseCase and a
 * UseCaseHandler, each taken from its own provider. Each get reads the four providers and calls
 * the module afresh, with no caching in this class. A null presenter from the module triggers a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;

public final class OnboardingTestAmountSelectionActivityModule_ProvideOnboardingTestAmountSelectionPresenterFactory implements Factory<OnboardingTestAmountSelectionPresenter> {
  private final OnboardingTestAmountSelectionActivityModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  /**
   * Named useCaseProvider but typed ConfirmTestUseCase; its value fills the second slot of the
   * module call, after the account use case.
   */
  private final Provider<ConfirmTestUseCase> useCaseProvider;

  private final Provider<SendActionLogUseCase> sendActionLogUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private OnboardingTestAmountSelectionActivityModule_ProvideOnboardingTestAmountSelectionPresenterFactory(
      OnboardingTestAmountSelectionActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<ConfirmTestUseCase> useCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Arguments are read left to right, the account use case first and the UseCaseHandler last. An
   * exception from one provider leaves the following providers unread.
   */
  @Override
  public OnboardingTestAmountSelectionPresenter get() {
    return provideOnboardingTestAmountSelectionPresenter(module, accountUseCaseProvider.get(), useCaseProvider.get(), sendActionLogUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * The parameter types all differ, so a misplaced provider fails to compile. The providers are
   * not read until get.
   */
  public static OnboardingTestAmountSelectionActivityModule_ProvideOnboardingTestAmountSelectionPresenterFactory create(
      OnboardingTestAmountSelectionActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<ConfirmTestUseCase> useCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new OnboardingTestAmountSelectionActivityModule_ProvideOnboardingTestAmountSelectionPresenterFactory(module, accountUseCaseProvider, useCaseProvider, sendActionLogUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Lets code that already holds the four values build the presenter without providers, with the
   * same null check on the module's result.
   */
  public static OnboardingTestAmountSelectionPresenter provideOnboardingTestAmountSelectionPresenter(
      OnboardingTestAmountSelectionActivityModule instance,
      SyncAccountManageUseCase accountUseCase, ConfirmTestUseCase useCase,
      SendActionLogUseCase sendActionLogUseCase, UseCaseHandler useCaseHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingTestAmountSelectionPresenter(accountUseCase, useCase, sendActionLogUseCase, useCaseHandler));
  }
}
