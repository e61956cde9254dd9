/*
 * Wraps one text string as the body of an explanation request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

data class AiExplanationRequest(
    val text: String
)
