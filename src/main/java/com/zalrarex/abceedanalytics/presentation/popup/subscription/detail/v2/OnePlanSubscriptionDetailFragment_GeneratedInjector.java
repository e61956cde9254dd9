/*
 * Hilt_OnePlanSubscriptionDetailFragment.inject casts its generated component to this interface
 * and calls it once per fragment.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

public interface OnePlanSubscriptionDetailFragment_GeneratedInjector {
  void injectOnePlanSubscriptionDetailFragment(
      OnePlanSubscriptionDetailFragment onePlanSubscriptionDetailFragment);
}
