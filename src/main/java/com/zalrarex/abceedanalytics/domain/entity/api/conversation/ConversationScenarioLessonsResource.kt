/*
 * Links an integer scenario_id to its list of ConversationLessonListResource entries, which must
 * also be serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationScenarioLessonsResource(
    val scenario_id: Int,
    val lessons: List<ConversationLessonListResource>
)
