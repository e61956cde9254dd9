/*
 * Bundles a skill evaluation, an overall comment, feedback on content and on grammar, and a
 * creation time with no time zone.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import java.time.LocalDateTime

data class ConversationFeedback(
    val evaluation: SkillEvaluation,
    val totalComment: String,
    val contents: SectionFeedback,
    val grammar: SectionFeedback,
    val createdAt: LocalDateTime
)
