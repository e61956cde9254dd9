package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.lipsync

/** Bubble + generation that just began playback. */
data class PlaybackStartAnchor(
    val bubbleLocalId: String,
    val playGeneration: Int,
)
