/*
 * Scored feedback holding a required grade, an achieved flag, a score out of an integer maximum, a
 * message, and lists of corrections and words.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AICorrectionFeedback(
    val evaluation: AICorrectionEvaluation,
    @Json(name = "is_achieved")
    val isAchieved: Boolean,
    val score: Double,
    @Json(name = "max_score")
    val maxScore: Int,
    val message: String,
    val corrections: List<AICorrectionFeedbackCorrection>,
    val words: List<AICorrectionFeedbackWord>,
)
