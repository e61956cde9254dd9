package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

/**
 * フリートーク会話のミッションリソース
 */
@Serializable
data class ConversationFreeTalkMissionResource(
    override val id: Int,
    override val text: String,
    val is_clear: Boolean,
) : ConversationMissionData
