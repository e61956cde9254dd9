/*
 * Holds a serializable voice clip for a conversation line: its id, audio file URL and lip motion
 * entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLineVoiceResource(
    val id: Int,
    val audio_file_url: String,
    val lip_motions: List<ConversationLipMotionResource>
)
