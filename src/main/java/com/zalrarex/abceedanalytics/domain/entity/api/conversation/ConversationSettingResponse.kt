/*
 * Serializable response that pairs one user resource with a list of voice sample resources.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationSettingResponse(
    val user: ConversationUserResource,
    val user_voice_samples: List<ConversationVoiceSampleResource>
)
