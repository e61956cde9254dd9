/*
 * Outcome of a grading submission, tied to that submission: success carries the accepted record
 * id, failure carries the exception.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

sealed class BookGradingSubmissionEvent {

    abstract val submission: BookGradingSubmission

    data class Succeeded(
        override val submission: BookGradingSubmission,
        val idRecord: String
    ) : BookGradingSubmissionEvent()

    data class Failed(
        override val submission: BookGradingSubmission,
        val error: Exception
    ) : BookGradingSubmissionEvent()
}
