/*
 * Serializable payload pairing one theme and one scenario with a list of lesson entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationScenarioResponse(
    val theme: ConversationThemeResource,
    val scenario: ConversationScenarioResource,
    val lessons: List<ConversationLessonListResource>
)
