/*
 * Creates OnboardingVideoLevelCheckMeasuringPresenter instances for Dagger from a FluxDispatcher
 * provider. get asks the provider for a dispatcher on every call and builds a new presenter around
 * it.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingVideoLevelCheckMeasuringPresenter_Factory implements Factory<OnboardingVideoLevelCheckMeasuringPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private OnboardingVideoLevelCheckMeasuringPresenter_Factory(
      Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingVideoLevelCheckMeasuringPresenter get() {
    return newInstance(dispatcherProvider.get());
  }

  public static OnboardingVideoLevelCheckMeasuringPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoLevelCheckMeasuringPresenter_Factory(dispatcherProvider);
  }

  /**
   * Builds a presenter directly from a dispatcher, with no provider involved.
   */
  public static OnboardingVideoLevelCheckMeasuringPresenter newInstance(FluxDispatcher dispatcher) {
    return new OnboardingVideoLevelCheckMeasuringPresenter(dispatcher);
  }
}
