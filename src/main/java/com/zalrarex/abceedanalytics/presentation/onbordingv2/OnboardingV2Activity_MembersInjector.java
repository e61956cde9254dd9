/*
 * Injects an OnboardingPresenter into OnboardingV2Activity. injectMembers takes one value from the
 * provider given to create and assigns it to the activity's presenter field through the static
 * injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingPresenter;

public final class OnboardingV2Activity_MembersInjector implements MembersInjector<OnboardingV2Activity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  private OnboardingV2Activity_MembersInjector(
      Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingV2Activity> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingV2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingV2Activity instance) {
    // The provider is queried on every injection, and a second call replaces the presenter field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingV2Activity instance,
      OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
