/*
 * Holds an optional session id; NONE and its ready Single stand for having no session.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import io.reactivex.rxjava3.core.Single

data class GradingTranscriptionSession(
    val sessionId: String?
) {
    companion object {
        val NONE = GradingTranscriptionSession(sessionId = null)
        val NONE_SOURCE: Single<GradingTranscriptionSession> = Single.just(NONE)
    }
}
