/*
 * Wraps a list of PronunciationFeedback entries as one response value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.tools

data class PronunciationFeedbackResponse(
    val feedbacks: List<PronunciationFeedback>
)
