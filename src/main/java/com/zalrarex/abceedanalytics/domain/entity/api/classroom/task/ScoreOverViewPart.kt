/*
 * Holds one part's number, names, average score and full score; the property names are used
 * unchanged as the serialized keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable

@Serializable
data class ScoreOverViewPart (
    val num_part: Int,
    val name_part: String,
    val name_section: String,
    val average_score: Double,
    val full_score: Int
) : java.io.Serializable
