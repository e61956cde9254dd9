/*
 * Supplies OnboardingPresenter through OnboardingModule's provider method rather than through the
 * presenter's constructor. The factory keeps the module instance plus providers for the
 * dispatcher, the coroutine scope, and the onboarding, adjust and action log use cases. Each get()
 * resolves all five providers and passes the values, together with the module, to the static
 * provideOnboardingPresenter. That method calls the module method and rejects a null result. The
 * module is held as a plain reference, so every get() goes through the same module object.
 */
package com.zalrarex.abceedanalytics.presentation.onbording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  private final Provider<OnboardingAdjustUseCase> adjustUseCaseProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  /**
   * Takes the module as a direct object, not a Provider, so every call runs against that one
   * instance.
   */
  private OnboardingModule_ProvideOnboardingPresenterFactory(OnboardingModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<OnboardingAdjustUseCase> adjustUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.appScopeProvider = appScopeProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.adjustUseCaseProvider = adjustUseCaseProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Dependencies are resolved in the module method's parameter order. If any provider's get()
    // throws, the presenter is not created and the module method never runs.
    return provideOnboardingPresenter(module, dispatcherProvider.get(), appScopeProvider.get(), onboardingUseCaseProvider.get(), adjustUseCaseProvider.get(), actionLogUseCaseProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingPresenterFactory create(
      OnboardingModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider,
      Provider<OnboardingAdjustUseCase> adjustUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider) {
    return new OnboardingModule_ProvideOnboardingPresenterFactory(module, dispatcherProvider, appScopeProvider, onboardingUseCaseProvider, adjustUseCaseProvider, actionLogUseCaseProvider);
  }

  public static OnboardingPresenter provideOnboardingPresenter(OnboardingModule instance,
      FluxDispatcher dispatcher, CoroutineScope appScope, OnboardingUseCase useCase,
      OnboardingAdjustUseCase adjustUseCase, ActionLogUseCase actionLogUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null presenter. The parameter named useCase carries the onboarding
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPresenter(dispatcher, appScope, useCase, adjustUseCase, actionLogUseCase));
  }
}
