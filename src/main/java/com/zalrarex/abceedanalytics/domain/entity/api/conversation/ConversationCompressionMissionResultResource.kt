/*
 * Holds a serializable mission outcome: the id and text that ConversationMissionData requires,
 * plus a boolean result.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCompressionMissionResultResource(
    override val id: Int,
    override val text: String,
    val result: Boolean,
) : ConversationMissionData
