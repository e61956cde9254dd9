/*
 * Serializable request giving a conversation user's name and gender.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationUserRequest(
    val name: String,
    val gender: Gender,
)
