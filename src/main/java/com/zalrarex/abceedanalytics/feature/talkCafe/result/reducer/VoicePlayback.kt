/*
 * Event payload that tells VoicePlaybackReducer which line's playback state changed.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

internal data class VoicePlayback(
    val lineId: Int,
    val isPlaying: Boolean,
    val hasError: Boolean = false,
)
