/*
 * Supplies OnboardingVideoSelectActionLoggerImpl by reading the use case and the coroutine scope
 * from their providers on each get and passing both to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.actionLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Pairs an ActionLogUseCase provider with the applicationScope provider of type CoroutineScope.
 */
public final class OnboardingVideoSelectActionLoggerImpl_Factory implements Factory {
  private final Provider actionLogUseCaseProvider;

  private final Provider applicationScopeProvider;

  /**
   * The constructor is private, so create is the way to build the factory. Its two providers must
   * come in this order: both have the same raw type, so a swap compiles but the casts in get throw
   * ClassCastException.
   */
  private OnboardingVideoSelectActionLoggerImpl_Factory(
      Provider actionLogUseCaseProvider,
      Provider applicationScopeProvider) {
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OnboardingVideoSelectActionLoggerImpl get() {
    return newInstance((ActionLogUseCase) actionLogUseCaseProvider.get(), (CoroutineScope) applicationScopeProvider.get());
  }

  public static OnboardingVideoSelectActionLoggerImpl_Factory create(
      Provider actionLogUseCaseProvider,
      Provider applicationScopeProvider) {
    return new OnboardingVideoSelectActionLoggerImpl_Factory(actionLogUseCaseProvider, applicationScopeProvider);
  }

  /**
   * Builds the logger directly from ready values, with no provider involved.
   */
  public static OnboardingVideoSelectActionLoggerImpl newInstance(ActionLogUseCase actionLogUseCase,
      CoroutineScope applicationScope) {
    return new OnboardingVideoSelectActionLoggerImpl(actionLogUseCase, applicationScope);
  }
}
