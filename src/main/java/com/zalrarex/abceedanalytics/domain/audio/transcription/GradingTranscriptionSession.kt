package com.zalrarex.abceedanalytics.domain.audio.transcription

import b8.u_2

data class GradingTranscriptionSession(
    val sessionId: String?
) {
    companion object {
        /**
         * NONE_SOURCE wraps this one shared instance with a null session id.
         */
        val NONE = GradingTranscriptionSession(sessionId = null)
        val NONE_SOURCE: u_2<GradingTranscriptionSession> = u_2.just(NONE)
    }
}
