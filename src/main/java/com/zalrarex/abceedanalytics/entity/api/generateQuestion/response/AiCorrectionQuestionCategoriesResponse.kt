/*
 * Holds a String category id from "category_id" alongside a list of id and name category pairs.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AiCorrectionQuestionCategoriesResponse(
    @Json(name = "category_id") val categoryId: String,
    val categories: List<AiCorrectionQuestionCategory>
)
