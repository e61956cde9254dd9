/*
 * Wraps a scores response with optional summary and category score lists to show and the selected
 * category name; every extra field defaults to null, so only the response must be given.
 */
package com.zalrarex.abceedanalytics.domain.model.learning.fields

import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.DailyPoint
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.DailyScore
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.LearningFieldsScoresResponse

data class PredictionScoreData(
        val learningFieldsScoresResponse: LearningFieldsScoresResponse,
        val summaryScoreListToShow : List<DailyScore>? = null,
        val categoryScoreListToShow : List<DailyPoint>? = null,
        val selectedCategoryName : String? = null
)
