/*
 * Holds a UUID request id, question id, nullable audio path, feedback text and an optional email
 * that defaults to null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

/**
 * This is a plain class rather than a data class, so two instances compare by identity and not by
 * their field values.
 */
class FeedbackSubmitAction(
    val requestId: UUID,
    val questionId: Int,
    val audioPath: String?,
    val feedback: String,
    val email: String? = null
) : FluxAction
