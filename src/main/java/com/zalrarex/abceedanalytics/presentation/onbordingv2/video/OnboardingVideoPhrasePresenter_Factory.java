/*
 * Builds an OnboardingVideoPhrasePresenter directly through its constructor from a FluxDispatcher,
 * without a module. get resolves the dispatcher provider on each call and hands the value to
 * newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingVideoPhrasePresenter_Factory implements Factory<OnboardingVideoPhrasePresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private OnboardingVideoPhrasePresenter_Factory(Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingVideoPhrasePresenter get() {
    return newInstance(dispatcherProvider.get());
  }

  public static OnboardingVideoPhrasePresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoPhrasePresenter_Factory(dispatcherProvider);
  }

  /**
   * A constructor cannot return null, so this path needs no checkNotNullFromProvides, unlike the
   * module-based factories.
   */
  public static OnboardingVideoPhrasePresenter newInstance(FluxDispatcher dispatcher) {
    return new OnboardingVideoPhrasePresenter(dispatcher);
  }
}
