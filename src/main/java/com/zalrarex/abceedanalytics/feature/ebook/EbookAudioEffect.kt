/*
 * Commands the ebook screen emits to drive the player: play, pause, seek to a millisecond
 * position, set speed, and prepare a new source from a Uri with a title.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import android.net.Uri

import com.zalrarex.abceedanalytics.mvi.UiEffect

/**
 * ExoPlayer 제어 명령
 */
sealed interface EbookAudioEffect : UiEffect {
    object PlayAudio : EbookAudioEffect

    object PauseAudio : EbookAudioEffect

    data class SeekTo(val positionMs: Long) : EbookAudioEffect

    data class SetSpeed(val speed: Float) : EbookAudioEffect

    data class PrepareAudio(val uri: Uri, val title: String) : EbookAudioEffect
}
