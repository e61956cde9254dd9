/*
 * Serializable payload carrying a list of scenarios alongside a separate list of scenario_lessons
 * entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationScenariosFilterResponse(
    val scenarios: List<ConversationScenarioResource>,
    val scenario_lessons: List<ConversationScenarioLessonsResource>
)
