/*
 * Hook through which the Hilt component fills ConversationScenarioFilterListActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

public interface ConversationScenarioFilterListActivity_GeneratedInjector {
  void injectConversationScenarioFilterListActivity(
      ConversationScenarioFilterListActivity conversationScenarioFilterListActivity);
}
