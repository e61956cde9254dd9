/*
 * Pairs one user with one conversation line; neither field may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationUserResponse(
    val user: ConversationUserResource,
    val line: ConversationLineResource,
)
