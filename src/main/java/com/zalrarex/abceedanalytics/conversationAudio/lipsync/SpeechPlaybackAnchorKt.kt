/*
 * Shares a playback-start anchor flow down the composition so lip-sync timing can follow it.
 */
@file:JvmName("SpeechPlaybackAnchorKt")

package com.zalrarex.abceedanalytics.conversationAudio.lipsync

import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.flow.StateFlow

/**
 * Defaults to null, and then runLipSchedule starts frames at once without waiting for an anchor.
 */
val LocalSpeechPlaybackAnchor = compositionLocalOf<StateFlow<SpeechPlaybackAnchor?>?> { null }
