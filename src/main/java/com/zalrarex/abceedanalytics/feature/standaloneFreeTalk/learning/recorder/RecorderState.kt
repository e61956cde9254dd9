/*
 * Models the recorder's phases as a sealed hierarchy that callers can match exhaustively. Only
 * Recording carries data: elapsed time, level and a cap that defaults to 30 seconds.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.recorder

sealed interface RecorderState {
    object Idle : RecorderState

    data class Recording(
        val elapsedMs: Long,
        val decibel: Float,
        val maxDurationMs: Long = DEFAULT_MAX_DURATION_MS
    ) : RecorderState

    object Stopping : RecorderState

    object Error : RecorderState

    companion object {
        const val DEFAULT_MAX_DURATION_MS: Long = 30_000
    }
}
