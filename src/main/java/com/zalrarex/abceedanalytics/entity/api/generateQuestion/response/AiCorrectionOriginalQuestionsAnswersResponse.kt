/*
 * Carries one integer answer id, mapped by Moshi from the JSON key "answer_id".
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AiCorrectionOriginalQuestionsAnswersResponse(
    @Json(name = "answer_id") val answerId: Int
)
