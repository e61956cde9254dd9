/*
 * Holds one free-talk conversation session as a serializable value: title, scene, missions, key
 * phrases and number of turns.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationFreeTalkResource(
    val session_id: String,
    val title: String,
    val scene: String,
    val missions: List<ConversationFreeTalkMissionResource>,
    val key_phrases: List<ConversationFreeTalkKeyPhraseResource>,
    val number_of_turns: Int,
)
