/*
 * Decides whether a rendered correction counts as applied. It returns an AppliedGradingResult only
 * when display is not temporary, every body count is positive, and the request id is non-blank,
 * matches the content id and differs from the last notified id. Any failed check returns null.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

object AppliedCorrectionResultResolver {
    fun resolve(
        requestIdRecord: String?,
        contentIdRecord: String?,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        showTemporary: Boolean,
        responseBodyCharCount: Int,
        renderedBodyCharCount: Int,
        renderedBodySentenceCount: Int,
        notifiedIdRecord: String?,
    ): AppliedGradingResult? {
        // A temporary display, or a count of zero or below, means nothing has been applied yet.
        if (showTemporary) return null
        if (responseBodyCharCount <= 0) return null
        if (renderedBodyCharCount <= 0) return null
        if (renderedBodySentenceCount <= 0) return null

        // A null or blank request id gives null, and a request id that differs from the content's
        // id drops the response.
        val record = requestIdRecord?.takeIf { it.isNotBlank() } ?: return null
        if (record != contentIdRecord) return null
        // An id equal to the notified one was already reported, so reporting it again would
        // duplicate it.
        if (record == notifiedIdRecord) return null

        // The result carries the rendered sentence count, not a count taken from the response.
        return AppliedGradingResult(
            idRecord = record,
            idTest = idTest,
            numPart = numPart,
            numQuestion = numQuestion,
            appliedSentenceCount = renderedBodySentenceCount,
        )
    }
}
