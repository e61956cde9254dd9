/*
 * A collection whose icon URL and rank label come from snake_case keys; ranks may be null, so
 * callers must handle that.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AiCorrectionQuestionsCollection (
    val name: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "rank_label_name") val rankLabelName: String,
    val ranks: List<AiCorrectionQuestionsRank>? = null,
)
