/*
 * Serializable response holding a single audio file URL, read from the audio_file_url key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCreateVoiceResponse(
    val audio_file_url: String,
)
