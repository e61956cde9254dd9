/*
 * Pairs a skill evaluation grade with its comment text for one section.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class SectionFeedback(
    val evaluation: SkillEvaluation,
    val comment: String,
)
