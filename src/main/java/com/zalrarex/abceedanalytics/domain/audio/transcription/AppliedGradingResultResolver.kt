/*
 * Builds an AppliedGradingResult when the applied, response and rendered sentence counts are equal
 * and positive, and the request id is non-blank and matches the content id. Any other input
 * returns null.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

object AppliedGradingResultResolver {
    fun resolve(
        requestIdRecord: String?,
        contentIdRecord: String?,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        appliedResponseSentenceCount: Int,
        responseSentenceCount: Int,
        renderedSentenceCount: Int,
    ): AppliedGradingResult? {
        // Example: applied 3, response 3 and rendered 3 passes, while rendered 2 or applied 0
        // returns null.
        if (appliedResponseSentenceCount <= 0) return null
        if (appliedResponseSentenceCount != responseSentenceCount) return null
        if (renderedSentenceCount != responseSentenceCount) return null
        if (renderedSentenceCount <= 0) return null

        // This resolver has no already-notified check, so repeated calls with the same inputs
        // return equal results.
        val record = requestIdRecord?.takeIf { it.isNotBlank() } ?: return null
        if (record != contentIdRecord) return null

        return AppliedGradingResult(
            idRecord = record,
            idTest = idTest,
            numPart = numPart,
            numQuestion = numQuestion,
            appliedSentenceCount = appliedResponseSentenceCount,
        )
    }
}
