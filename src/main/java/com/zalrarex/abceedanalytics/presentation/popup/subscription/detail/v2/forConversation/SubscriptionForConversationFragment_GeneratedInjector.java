/*
 * Entry point through which the fragment component injects a SubscriptionForConversationFragment,
 * called from the Hilt base class's inject().
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forConversation;

public interface SubscriptionForConversationFragment_GeneratedInjector {
  void injectSubscriptionForConversationFragment(
      SubscriptionForConversationFragment subscriptionForConversationFragment);
}
