/*
 * Supplies an OnboardingVideoLevelCheckMeasuringPresenter from a FluxDispatcher and an
 * OnboardingVideoLevelCheckMeasureUseCase through the module's provide method. get resolves the
 * dispatcher first and then the measure use case, and passes both to the static provide method.
 * Callers can also call that static method directly when they already hold both values.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckMeasureUseCase;

public final class OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasuringPresenterFactory implements Factory<OnboardingVideoLevelCheckMeasuringPresenter> {
  private final OnboardingVideoLevelTestModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<OnboardingVideoLevelCheckMeasureUseCase> measureUseCaseProvider;

  private OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasuringPresenterFactory(
      OnboardingVideoLevelTestModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<OnboardingVideoLevelCheckMeasureUseCase> measureUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.measureUseCaseProvider = measureUseCaseProvider;
  }

  public static OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasuringPresenterFactory create(
      OnboardingVideoLevelTestModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<OnboardingVideoLevelCheckMeasureUseCase> measureUseCaseProvider) {
    return new OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasuringPresenterFactory(module, dispatcherProvider, measureUseCaseProvider);
  }

  public static OnboardingVideoLevelCheckMeasuringPresenter provideOnboardingVideoLevelCheckMeasuringPresenter(
      OnboardingVideoLevelTestModule module, FluxDispatcher dispatcher,
      OnboardingVideoLevelCheckMeasureUseCase ovlcmuc) {
    // A null from the module is rejected with a NullPointerException by checkNotNullFromProvides
    // rather than passed on to whatever receives the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingVideoLevelCheckMeasuringPresenter(dispatcher, ovlcmuc));
  }

  @Override
  public OnboardingVideoLevelCheckMeasuringPresenter get() {
    // The arguments follow the static method's parameter order, dispatcher first and measure use
    // case second. Both providers are resolved on every get call, and nothing is cached here.
    return provideOnboardingVideoLevelCheckMeasuringPresenter(module, dispatcherProvider.get(), measureUseCaseProvider.get());
  }
}
