/*
 * Declares the hook that the activity component implements to inject
 * ConversationScenarioTopActivity.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario;

public interface ConversationScenarioTopActivity_GeneratedInjector {
  void injectConversationScenarioTopActivity(ConversationScenarioTopActivity conversationScenarioTopActivity);
}
