/*
 * Declares the injection entry point a component implements to fill a SubscriptionFragment's
 * members.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
