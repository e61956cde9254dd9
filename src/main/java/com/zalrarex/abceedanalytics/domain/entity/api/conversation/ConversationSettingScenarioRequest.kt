/*
 * Serializable request body whose only field is an optional scenario id, which defaults to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationSettingScenarioRequest(
    val scenario_id: Int? = null
)
