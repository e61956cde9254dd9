/*
 * Method the fragment component exposes so Hilt_SubscriptionForVideoFragment can inject a
 * SubscriptionForVideoFragment.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo;

public interface SubscriptionForVideoFragment_GeneratedInjector {
  void injectSubscriptionForVideoFragment(SubscriptionForVideoFragment subscriptionForVideoFragment);
}
