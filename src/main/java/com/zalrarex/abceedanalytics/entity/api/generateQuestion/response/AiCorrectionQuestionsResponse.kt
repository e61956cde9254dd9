/*
 * Top-level response holding the list of collections, read from the JSON key "collections".
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AiCorrectionQuestionsResponse(
    val collections: List<AiCorrectionQuestionsCollection>
)
