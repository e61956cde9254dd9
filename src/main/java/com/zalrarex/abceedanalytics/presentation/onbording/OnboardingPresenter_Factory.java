/*
 * Builds OnboardingPresenter by calling its constructor directly. It takes the same five
 * dependencies, in the same order, as OnboardingModule's provider method. get() asks each provider
 * for a value and forwards the values to newInstance. create() is the only way to get a factory
 * because the constructor is private. Unlike the module path, this path has no null check on the
 * result, since a constructor call cannot yield null.
 */
package com.zalrarex.abceedanalytics.presentation.onbording;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<OnboardingAdjustUseCase> adjustUseCaseProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private OnboardingPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<OnboardingAdjustUseCase> adjustUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appScopeProvider = appScopeProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.adjustUseCaseProvider = adjustUseCaseProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // All five providers are queried on every call and nothing is kept, so each get() returns a
    // distinct presenter.
    return newInstance(dispatcherProvider.get(), appScopeProvider.get(), onboardingUseCaseProvider.get(), adjustUseCaseProvider.get(), actionLogUseCaseProvider.get());
  }

  public static OnboardingPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<OnboardingAdjustUseCase> adjustUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider) {
    return new OnboardingPresenter_Factory(dispatcherProvider, appScopeProvider, onboardingUseCaseProvider, adjustUseCaseProvider, actionLogUseCaseProvider);
  }

  /**
   * Plain constructor call that a caller can use without providers. Its parameter list must track
   * the presenter constructor's parameters and their order.
   */
  public static OnboardingPresenter newInstance(FluxDispatcher dispatcher, CoroutineScope appScope,
      OnboardingUseCase onboardingUseCase, OnboardingAdjustUseCase adjustUseCase,
      ActionLogUseCase actionLogUseCase) {
    return new OnboardingPresenter(dispatcher, appScope, onboardingUseCase, adjustUseCase, actionLogUseCase);
  }
}
