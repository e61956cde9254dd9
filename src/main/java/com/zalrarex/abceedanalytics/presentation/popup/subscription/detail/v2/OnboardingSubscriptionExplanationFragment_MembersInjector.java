/*
 * Sets the di bundle and the onboarding process store on an
 * OnboardingSubscriptionExplanationFragment. injectMembers takes one value from each stored
 * provider and passes it to the static setter for that field.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;

public final class OnboardingSubscriptionExplanationFragment_MembersInjector implements MembersInjector {
  private final Provider diProvider;

  private final Provider onboardingProcessStoreProvider;

  private OnboardingSubscriptionExplanationFragment_MembersInjector(
      Provider diProvider,
      Provider onboardingProcessStoreProvider) {
    this.diProvider = diProvider;
    this.onboardingProcessStoreProvider = onboardingProcessStoreProvider;
  }

  public static MembersInjector create(
      Provider diProvider,
      Provider onboardingProcessStoreProvider) {
    return new OnboardingSubscriptionExplanationFragment_MembersInjector(diProvider, onboardingProcessStoreProvider);
  }

  /**
   * The cast throws ClassCastException for any other type before either field is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnboardingSubscriptionExplanationFragment) instance);
  }

  public void injectMembers(OnboardingSubscriptionExplanationFragment instance) {
    // di is set first, then the store, so if the store provider throws, di is already assigned.
    injectDi(instance, (SubscriptionFragmentModule.SubscriptionFragmentDiBundle) diProvider.get());
    injectOnboardingProcessStore(instance, (OnboardingProcessStore) onboardingProcessStoreProvider.get());
  }

  /**
   * Plain assignments without null checks, so a null argument leaves the field null.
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
