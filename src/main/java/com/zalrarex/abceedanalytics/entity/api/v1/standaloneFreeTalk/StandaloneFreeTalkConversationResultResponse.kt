/*
 * Result of a conversation: the updated English skill, other affected skills, and the feedback.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkConversationResultResponse(
    val english_skill: EnglishSkillUpdateResource,
    val affected_skills: List<EnglishSkillUpdateResource>,
    val feedback: StandaloneFreeTalkConversationFeedbackResource
)
