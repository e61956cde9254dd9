/*
 * Carries one lesson's id, number and question count, serialized under its snake_case property
 * names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningSummaryLessonResource(
    val lesson_id: Int,
    val lesson_number: Int,
    val question_count: Int
)
