/*
 * Serializable conversation user; its learning category key and scenario id may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationUserResource(
    val id: Int,
    val name: String,
    val gender: Gender,
    val learning_category_key: String?,
    val scenario_id: Int?,
)
