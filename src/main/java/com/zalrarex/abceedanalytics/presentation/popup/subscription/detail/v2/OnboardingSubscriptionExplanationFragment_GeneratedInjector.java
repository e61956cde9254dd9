/*
 * Hilt_OnboardingSubscriptionExplanationFragment.inject casts its generated component to this type
 * and calls it.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

public interface OnboardingSubscriptionExplanationFragment_GeneratedInjector {
  void injectOnboardingSubscriptionExplanationFragment(
      OnboardingSubscriptionExplanationFragment onboardingSubscriptionExplanationFragment);
}
