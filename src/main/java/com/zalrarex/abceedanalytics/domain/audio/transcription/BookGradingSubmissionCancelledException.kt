/*
 * Exception type for a cancelled grading submission; it is an IllegalStateException.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

class BookGradingSubmissionCancelledException(
    message: String
) : IllegalStateException(message)
