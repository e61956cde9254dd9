/*
 * Serializable feedback report for one question: the id and text are required, while the audio,
 * capture and email fields may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationFeedbackReportRequest(
    val question_id: Int,
    val text: String,
    val audio_data: String?,
    val capture_data: String?,
    val email: String?
)
