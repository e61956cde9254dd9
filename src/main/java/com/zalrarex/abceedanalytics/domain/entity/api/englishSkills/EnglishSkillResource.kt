/*
 * Serializable points-and-level pair for one English skill, which can map to an evaluation rank.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.englishSkills

import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillResource(
    val points: Int,
    val level: Int
) {
    /**
     * The rank is looked up from points alone, and level plays no part.
     */
    fun toEvaluationRank() = ConversationTrainingEvaluation.EvaluationRank.getRank(points)
}
