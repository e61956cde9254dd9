package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;

/**
 * Sets the di bundle and the onboarding process store fields of an
 * OnboardingSubscriptionExplanationFragment.
 */
public final class OnboardingSubscriptionExplanationFragment_MembersInjector implements b_2 {
  private final f_2 diProvider;

  private final f_2 onboardingProcessStoreProvider;

  private OnboardingSubscriptionExplanationFragment_MembersInjector(
      f_2 diProvider,
      f_2 onboardingProcessStoreProvider) {
    this.diProvider = diProvider;
    this.onboardingProcessStoreProvider = onboardingProcessStoreProvider;
  }

  public static b_2 create(
      f_2 diProvider,
      f_2 onboardingProcessStoreProvider) {
    return new OnboardingSubscriptionExplanationFragment_MembersInjector(diProvider, onboardingProcessStoreProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((OnboardingSubscriptionExplanationFragment) instance);
  }

  public void injectMembers(OnboardingSubscriptionExplanationFragment instance) {
    // Both providers are asked again on every injection, di first. Each cast assumes its provider
    // yields that field's type.
    injectDi(instance, (SubscriptionFragmentModule.SubscriptionFragmentDiBundle) diProvider.get());
    injectOnboardingProcessStore(instance, (OnboardingProcessStore) onboardingProcessStoreProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's di field must stay non-private.
   */
  public static void injectDi(OnboardingSubscriptionExplanationFragment instance,
      SubscriptionFragmentModule.SubscriptionFragmentDiBundle di) {
    instance.di = di;
  }

  public static void injectOnboardingProcessStore(
      OnboardingSubscriptionExplanationFragment instance,
      OnboardingProcessStore onboardingProcessStore) {
    instance.onboardingProcessStore = onboardingProcessStore;
  }
}
