package com.zalrarex.abceedanalytics.domain.usecase.actionLog;

import S7.b_2;
import S7.f_2;

import oa.O;

/**
 * Pairs an ActionLogUseCase provider with the applicationScope provider of type O.
 */
public final class OnboardingVideoSelectActionLoggerImpl_Factory implements b_2 {
  private final f_2 actionLogUseCaseProvider;

  private final f_2 applicationScopeProvider;

  private OnboardingVideoSelectActionLoggerImpl_Factory(
      f_2 actionLogUseCaseProvider,
      f_2 applicationScopeProvider) {
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OnboardingVideoSelectActionLoggerImpl get() {
    // Both providers are queried on every call, use case first. A wrong type throws
    // ClassCastException at the cast, and null passes through unchecked.
    return newInstance((ActionLogUseCase) actionLogUseCaseProvider.get(), (O) applicationScopeProvider.get());
  }

  public static OnboardingVideoSelectActionLoggerImpl_Factory create(
      f_2 actionLogUseCaseProvider,
      f_2 applicationScopeProvider) {
    return new OnboardingVideoSelectActionLoggerImpl_Factory(actionLogUseCaseProvider, applicationScopeProvider);
  }

  public static OnboardingVideoSelectActionLoggerImpl newInstance(ActionLogUseCase actionLogUseCase,
      O applicationScope) {
    return new OnboardingVideoSelectActionLoggerImpl(actionLogUseCase, applicationScope);
  }
}
