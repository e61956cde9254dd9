/*
 * Hook through which the Hilt component fills ConversationScenarioFilterListFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

public interface ConversationScenarioFilterListFragment_GeneratedInjector {
  void injectConversationScenarioFilterListFragment(
      ConversationScenarioFilterListFragment conversationScenarioFilterListFragment);
}
