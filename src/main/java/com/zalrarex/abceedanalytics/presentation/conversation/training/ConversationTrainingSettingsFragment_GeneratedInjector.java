/*
 * Declares the single hook a component uses to inject the dependencies of a
 * ConversationTrainingSettingsFragment.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

public interface ConversationTrainingSettingsFragment_GeneratedInjector {
  void injectConversationTrainingSettingsFragment(
      ConversationTrainingSettingsFragment conversationTrainingSettingsFragment);
}
