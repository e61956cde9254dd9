/*
 * Serializable request body with a name, a gender, and an optional learning category key and
 * scenario id, each defaulting to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationSettingRequest(
    val name: String,
    val gender: Gender,
    val learning_category_key: String? = null,
    val scenario_id: Int? = null
    )
