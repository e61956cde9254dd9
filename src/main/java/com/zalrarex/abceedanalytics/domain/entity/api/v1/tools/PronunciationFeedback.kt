/*
 * Pairs a key with a message and an error, either of which may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.tools

data class PronunciationFeedback(
    val key: String,
    val message: String?,
    val error: String?
)
