/*
 * Wraps a list of Pronunciation entries as one request value; the type allows an empty list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.tools

data class PronunciationFeedbackRequest(
    val pronunciations: List<Pronunciation>
)
