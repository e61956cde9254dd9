package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.lipsync

import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.flow.StateFlow

/**
 * Anchor flow signalling which bubble and generation began playback. Default null.
 */
val LocalPlaybackStartAnchor = compositionLocalOf<StateFlow<PlaybackStartAnchor?>?> { null }
