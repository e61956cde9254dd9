/*
 * Combines one English skill delta, a list of affected skill deltas, and the conversation's
 * feedback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class ConversationScoringResult(
    val englishSkill: EnglishSkillDelta,
    val affectedSkills: List<EnglishSkillDelta>,
    val feedback: ConversationFeedback
)
