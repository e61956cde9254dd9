/*
 * Holds a lesson's id, its number and its question count.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class LessonResource(
    val lesson_id: Int,
    val lesson_number: Int,
    val question_count: Int
)
