package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

/**
 * フリートークをする会話のキーフレーズ
 */
@Serializable
data class ConversationFreeTalkKeyPhraseResource(
    val id: Int,
    val english_text: String,
    val japanese_text: String,
)
