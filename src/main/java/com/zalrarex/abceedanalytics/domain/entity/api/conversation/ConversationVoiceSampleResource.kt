/*
 * Serializable voice sample: an audio file URL tagged with a gender.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationVoiceSampleResource(
    val gender: Gender,
    val audio_file_url: String,
)
