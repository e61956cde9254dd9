/*
 * Outcome of a feedback request, linked to its request id, as either an error with a message or a
 * success. checkHandled returns true only on its first call for an instance and false after that,
 * so each result is acted on once.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import java.util.UUID

sealed class FeedbackResult(open val requestId: UUID) {

    private var isHandled: Boolean = false

    fun checkHandled(): Boolean {
        return when (isHandled) {
            true -> false
            false -> {
                isHandled = true
                true
            }
        }
    }

    data class ResultError(override val requestId: UUID, val message: String) :
        FeedbackResult(requestId)

    class ResultSuccess(requestId: UUID) : FeedbackResult(requestId)
}
