/*
 * Names the kinds of page a conversation scenario list can show.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario

enum class ConversationScenarioType {
    Onboarding,
    Conversation, //会話練習
    ConversationCreateUser,
    Other,
}
