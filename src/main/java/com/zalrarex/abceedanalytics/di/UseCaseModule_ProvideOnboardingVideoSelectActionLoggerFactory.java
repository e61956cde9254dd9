/*
 * Supplies an OnboardingVideoSelectActionLogger built by
 * UseCaseModule.provideOnboardingVideoSelectActionLogger from an ActionLogUseCase and a kotlinx
 * CoroutineScope. get asks both providers on each call and casts their results. It forwards them
 * through the static method, which rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.OnboardingVideoSelectActionLogger;

import kotlinx.coroutines.CoroutineScope;

public final class UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory implements Factory {
  private final UseCaseModule module;

  private final Provider actionLogUseCaseProvider;

  /**
   * Yields the CoroutineScope handed to the module. The factory only passes it along and does not
   * start or cancel it itself.
   */
  private final Provider applicationScopeProvider;

  private UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory(UseCaseModule module,
      Provider actionLogUseCaseProvider,
      Provider applicationScopeProvider) {
    this.module = module;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OnboardingVideoSelectActionLogger get() {
    // The action-log provider is read first, then the scope provider. A provider of another type
    // fails with ClassCastException.
    return provideOnboardingVideoSelectActionLogger(module, (ActionLogUseCase) actionLogUseCaseProvider.get(), (CoroutineScope) applicationScopeProvider.get());
  }

  public static UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory create(
      UseCaseModule module, Provider actionLogUseCaseProvider,
      Provider applicationScopeProvider) {
    return new UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory(module, actionLogUseCaseProvider, applicationScopeProvider);
  }

  public static OnboardingVideoSelectActionLogger provideOnboardingVideoSelectActionLogger(
      UseCaseModule module, ActionLogUseCase aluc, CoroutineScope applicationScope) {
    return (OnboardingVideoSelectActionLogger) Preconditions.checkNotNullFromProvides(module.provideOnboardingVideoSelectActionLogger(aluc, applicationScope));
  }
}
