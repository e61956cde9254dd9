/*
 * Pairs a text string with an integer value, both read and written by kotlinx.serialization under
 * their property names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.constants

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLevel(
    val text: String,
    val value: Int
)
