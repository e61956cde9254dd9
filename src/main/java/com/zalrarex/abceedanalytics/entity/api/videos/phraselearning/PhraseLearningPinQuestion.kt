/*
 * Records a question's ID, its status as text, and integer answer and clear counts.
 */
package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

data class PhraseLearningPinQuestion(
    val question_id: Int,
    val status: String,
    val answer_count: Int,
    val clear_count: Int
)
