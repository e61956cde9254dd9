/*
 * Pairs one lesson with its list of trainings, and can be serialized both by kotlinx.serialization
 * and by Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLessonListResource(
    val lesson: ConversationLessonResource,
    val trainings: List<ConversationTrainingResource>
) : java.io.Serializable
