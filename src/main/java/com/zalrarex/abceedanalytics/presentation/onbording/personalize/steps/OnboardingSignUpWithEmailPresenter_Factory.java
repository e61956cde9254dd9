/*
 * Builds the sign-up presenter straight through its three-argument constructor, unlike the module
 * route, which also takes a use case. get resolves the log use case, store and dispatcher
 * providers in constructor order and passes them to newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailStore;

public final class OnboardingSignUpWithEmailPresenter_Factory implements Factory<OnboardingSignUpWithEmailPresenter> {
  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  private final Provider<OnboardingSignUpWithEmailStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private OnboardingSignUpWithEmailPresenter_Factory(
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingSignUpWithEmailPresenter get() {
    // Calls get on all three providers each time; this factory keeps no instance.
    return newInstance(sendLogUseCaseProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  public static OnboardingSignUpWithEmailPresenter_Factory create(
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingSignUpWithEmailPresenter_Factory(sendLogUseCaseProvider, storeProvider, dispatcherProvider);
  }

  public static OnboardingSignUpWithEmailPresenter newInstance(SendLogUseCase sluc,
      OnboardingSignUpWithEmailStore store, FluxDispatcher dispatcher) {
    // Values pass to the constructor as given, with no checkNotNullFromProvides step like the one
    // the module factories use.
    return new OnboardingSignUpWithEmailPresenter(sluc, store, dispatcher);
  }
}
