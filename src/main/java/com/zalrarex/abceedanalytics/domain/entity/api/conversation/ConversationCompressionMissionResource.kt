/*
 * Serializable mission whose id and text implement the ConversationMissionData properties.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCompressionMissionResource(
    override val id: Int,
    override val text: String,
) : ConversationMissionData
