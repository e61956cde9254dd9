/*
 * One question's English and Japanese texts and its choices; translation and explanation are
 * nullable, so callers must handle their absence.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningQuestionDetailResource(
    val question_id: Int,
    val english_text: String,
    val japanese_text: String,
    val choices: List<PhraseLearningChoiceResource>,
    val translation: String?,
    val explanation: String?,
)
