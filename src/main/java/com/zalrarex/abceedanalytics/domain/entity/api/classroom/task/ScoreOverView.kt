/*
 * Holds an average score and a full score, plus a list of per-part scores, serializable through
 * both kotlinx and java.io.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable

@Serializable
data class ScoreOverView(
    val average_score: Double,
    val full_score: Int,
    val part_list: List<ScoreOverViewPart>
) : java.io.Serializable
