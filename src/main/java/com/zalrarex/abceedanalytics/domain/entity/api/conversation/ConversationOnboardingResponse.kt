/*
 * Serializable onboarding payload of conversation lines, user voice samples and two URLs; only
 * user may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationOnboardingResponse(
    val lines: List<ConversationLineResource>,
    val user: ConversationUserResource?,
    val bgm_url: String,
    val user_voice_samples: List<ConversationVoiceSampleResource>,
    val bg_image_url: String
)
