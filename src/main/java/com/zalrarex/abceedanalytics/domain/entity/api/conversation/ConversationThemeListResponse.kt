/*
 * Serializable wrapper holding a list of themes, each with its scenarios.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationThemeListResponse(
    val themes: List<ConversationThemeResponse>,
)
