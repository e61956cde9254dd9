/*
 * Builds the sign-up presenter by passing four dependencies to the module's
 * provideOnboardingSignUpWithEmailPresenter. The factory holds the module plus one provider per
 * dependency. get resolves each provider and calls the static method, which callers that already
 * hold the instances can also use directly. A null presenter from the module is rejected.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailUseCase;

public final class OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailPresenterFactory implements Factory<OnboardingSignUpWithEmailPresenter> {
  private final OnboardingSignUpWithEmailModule module;

  /**
   * Providers are held rather than values, so nothing is resolved until get runs.
   */
  private final Provider<OnboardingSignUpWithEmailUseCase> useCaseProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  private final Provider<OnboardingSignUpWithEmailStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailPresenterFactory(
      OnboardingSignUpWithEmailModule module,
      Provider<OnboardingSignUpWithEmailUseCase> useCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingSignUpWithEmailPresenter get() {
    // Resolves the providers in argument order: use case, log use case, store, dispatcher. Each
    // get call asks every provider again, and this factory caches nothing.
    return provideOnboardingSignUpWithEmailPresenter(module, useCaseProvider.get(), sendLogUseCaseProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  /**
   * create only stores its arguments; no dependency is touched until get.
   */
  public static OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailPresenterFactory create(
      OnboardingSignUpWithEmailModule module,
      Provider<OnboardingSignUpWithEmailUseCase> useCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailPresenterFactory(module, useCaseProvider, sendLogUseCaseProvider, storeProvider, dispatcherProvider);
  }

  public static OnboardingSignUpWithEmailPresenter provideOnboardingSignUpWithEmailPresenter(
      OnboardingSignUpWithEmailModule instance, OnboardingSignUpWithEmailUseCase osuweuc,
      SendLogUseCase sluc, OnboardingSignUpWithEmailStore store, FluxDispatcher dispatcher) {
    // Throws NullPointerException if the module returns null, so a missing presenter surfaces when
    // it is created rather than on first use in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingSignUpWithEmailPresenter(osuweuc, sluc, store, dispatcher));
  }
}
