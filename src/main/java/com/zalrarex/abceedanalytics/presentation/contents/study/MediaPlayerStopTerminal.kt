package com.zalrarex.abceedanalytics.presentation.contents.study

import android.media.MediaPlayer

import com.zalrarex.abceedanalytics.utils.extension.logWarn

/**
 * Resets and then releases a MediaPlayer, and does nothing for null. An IllegalStateException from
 * either step is logged and swallowed, so release still runs after reset fails.
 */
internal object MediaPlayerStopTerminal {
    fun resetAndRelease(player: MediaPlayer?) {
        if (player != null) {
            try {
                player.reset()
            } catch (e: IllegalStateException) {
                logWarn(e)
            }
            try {
                player.release()
            } catch (e: IllegalStateException) {
                logWarn(e)
            }
        }
    }
}
