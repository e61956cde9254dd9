/*
 * Holds a key and a name string, serialized by kotlinx.serialization under those same property
 * names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.constants

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCategory(
    val key: String,
    val name: String
)
