/*
 * Serializable record pairing a theme's integer id with its name.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationThemeResource(
    val id: Int,
    val name: String,
)
