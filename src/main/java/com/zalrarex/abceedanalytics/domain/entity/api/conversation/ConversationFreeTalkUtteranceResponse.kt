/*
 * Holds one free-talk utterance reply: its result, the missions, a conversation line and whether
 * the talk has finished.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationFreeTalkUtteranceResponse(
    val result: ConversationFreeTalkUtteranceResultResource,
    val missions: List<ConversationFreeTalkMissionResource>,
    val line: ConversationLineResource,
    val is_finished: Boolean,
)
