package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds OnboardingVideoPhrasePresenter by its constructor from the dispatcher alone, asking the
 * provider again on every get().
 */
public final class OnboardingVideoPhrasePresenter_Factory implements b_2<OnboardingVideoPhrasePresenter> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private OnboardingVideoPhrasePresenter_Factory(f_2<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingVideoPhrasePresenter get() {
    return newInstance(dispatcherProvider.get());
  }

  public static OnboardingVideoPhrasePresenter_Factory create(
      f_2<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoPhrasePresenter_Factory(dispatcherProvider);
  }

  public static OnboardingVideoPhrasePresenter newInstance(FluxDispatcher dispatcher) {
    return new OnboardingVideoPhrasePresenter(dispatcher);
  }
}
