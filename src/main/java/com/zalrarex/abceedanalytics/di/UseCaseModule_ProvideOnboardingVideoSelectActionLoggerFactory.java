package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.OnboardingVideoSelectActionLogger;

import oa.O;

/**
 * Needs an application scope of type O alongside ActionLogUseCase. Both are taken from providers
 * each time get() runs.
 */
public final class UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 actionLogUseCaseProvider;

  private final f_2 applicationScopeProvider;

  /**
   * The action-log provider comes first and the scope provider second. Both are untyped, so a swap
   * only shows up as a ClassCastException at get().
   */
  private UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory(UseCaseModule module,
      f_2 actionLogUseCaseProvider,
      f_2 applicationScopeProvider) {
    this.module = module;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OnboardingVideoSelectActionLogger get() {
    // The scope value is cast to O. A provider returning any other type fails here rather than at
    // construction.
    return provideOnboardingVideoSelectActionLogger(module, (ActionLogUseCase) actionLogUseCaseProvider.get(), (O) applicationScopeProvider.get());
  }

  public static UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory create(
      UseCaseModule module, f_2 actionLogUseCaseProvider,
      f_2 applicationScopeProvider) {
    return new UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory(module, actionLogUseCaseProvider, applicationScopeProvider);
  }

  public static OnboardingVideoSelectActionLogger provideOnboardingVideoSelectActionLogger(
      UseCaseModule module, ActionLogUseCase aluc, O applicationScope) {
    return (OnboardingVideoSelectActionLogger) e_2.d(module.provideOnboardingVideoSelectActionLogger(aluc, applicationScope));
  }
}
