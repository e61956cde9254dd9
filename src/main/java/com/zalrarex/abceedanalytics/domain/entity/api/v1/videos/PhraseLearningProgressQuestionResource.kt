/*
 * Carries one question's progress record: its status, answer and clear counts, the phrase, lesson
 * and chapter ids it belongs to, its level and bookmark flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus

data class PhraseLearningProgressQuestionResource(
    val question_id: Int,
    val status: QuestionStatus,
    val answer_count: Int,
    val clear_count: Int,
    val phrase_id: Int,
    val lesson_id: Int,
    val chapter_id: Int,
    val level: PhraseLearningLevel,
    val bookmark: Boolean
)
