/*
 * Holds the outcome of a feedback request. isSuccess must be given, while list and error default
 * to null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedback

data class PronunciationFeedbackResult(
    val isSuccess: Boolean,
    val list: List<PronunciationFeedback>? = null,
    val error: Throwable? = null
)
