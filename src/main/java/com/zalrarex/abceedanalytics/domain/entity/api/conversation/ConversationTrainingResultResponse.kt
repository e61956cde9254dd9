/*
 * Carries the serializable result of a conversation training session: skill updates, points
 * acquired and previous points, and optional feedback.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationTrainingResultResponse(
    val english_skill: EnglishSkillUpdateResource,
    val affected_skills: List<EnglishSkillUpdateResource>,
    val acquire_point: Int,
    val before_acquire_point: Int,
    val feedback: String?,
)
