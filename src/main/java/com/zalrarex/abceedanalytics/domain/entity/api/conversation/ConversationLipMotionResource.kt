/*
 * Serializable record of one CharacterLip shape and the start and end positions it spans.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLipMotionResource(
    val shape: CharacterLip,
    val start_position: Double,
    val end_position: Double
)
