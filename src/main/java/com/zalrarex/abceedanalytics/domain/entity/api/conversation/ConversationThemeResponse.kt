/*
 * Serializable pairing of one theme with the list of scenario resources under it.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationThemeResponse(
    val theme: ConversationThemeResource,
    val scenarios: List<ConversationScenarioResource>,
)
