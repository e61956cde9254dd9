/*
 * Groups an empty, fieldless event class under a single object namespace.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

object ConversationTrainingEvent {
    class OnCheckKeyPhraseClicked
}
