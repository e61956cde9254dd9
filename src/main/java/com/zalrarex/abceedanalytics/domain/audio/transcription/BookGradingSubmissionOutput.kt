/*
 * Result of beginSubmission: a new accepted submission, no recorded audio, or an attempt still
 * running.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

sealed class BookGradingSubmissionOutput {

    class Accepted(
        val submission: BookGradingSubmission
    ) : BookGradingSubmissionOutput()

    object NoAudio : BookGradingSubmissionOutput()

    object Busy : BookGradingSubmissionOutput()
}
