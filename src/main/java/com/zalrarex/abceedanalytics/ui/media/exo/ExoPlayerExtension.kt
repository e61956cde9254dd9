package com.zalrarex.abceedanalytics.ui.media.exo

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.b_2
import androidx.media3.exoplayer.s0_2
import d3.B_2
import d3.M_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

/**
 * Weak keys let a released player be collected even with an entry left here. Each player holds at
 * most one stop message.
 */
private val stopMsgMap = WeakHashMap<ExoPlayer, s0_2>()

/** To just listen for changes in ExoPlayer's progress, can be used in tandem with event listener. */
internal fun ExoPlayer.addProgressListener(listener: MediaProgressListener) {
    var listenerJob: Job? = null

    this.a0(object : M_2.d_2 {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Cancelling first keeps a single polling loop per listener across repeated changes.
            listenerJob?.cancel()
            if (isPlaying) {
                listenerJob = CoroutineScope(Dispatchers.Default).launch {
                    while (true) {
                        delay(200) // Set the desired listener interval in milliseconds
                        // The loop waits on Dispatchers.Default but reads position and duration on
                        // Dispatchers.Main, every 200 ms.
                        withContext(Dispatchers.Main) {
                            listener.onProgress(this@addProgressListener.currentPosition, this@addProgressListener.duration, true)
                        }
                    }
                }

            } else {
                listenerJob = null
                // Sends one final report with isPlaying false once playback stops.
                MainScope().launch {
                    listener.onProgress(this@addProgressListener.currentPosition, this@addProgressListener.duration, false)
                }
            }

        }
    })
}

internal fun b_2.cacheIsOnReady(): Boolean {
    return (this.b == 3)
}

internal fun ExoPlayer.cancelSegmentStop() {
    val existing = stopMsgMap.remove(this@cancelSegmentStop)
    existing?.b()
}

internal fun ExoPlayer.playSegment(endMs: Long, doPlay: Boolean = false, onEndReached: (()->Unit)? = null) {
    // Replacing any earlier message keeps one pending segment end per player.
    val existing = stopMsgMap.remove(this@playSegment)
    existing?.b()
    val index = this.y0()
    if (index == -1) return
    val position = this.currentPosition
    val length = this.duration
    // Example: endMs 90_000 with duration 60_000 gives 60_000, and a negative end gives 0. An
    // unset end returns below without scheduling or playing, even with doPlay.
    val segmentEndMs = if (endMs == -9223372036854775807L || length == -9223372036854775807L) {
        endMs // openEnded
    }
    else {
        endMs.coerceIn(0, length)
    }
    if (segmentEndMs == -9223372036854775807L) {
        return
    }
    // The end has already passed, so the end handling runs at once instead of being scheduled.
    if (segmentEndMs <= position) {
        this.d0(false)
        onEndReached?.invoke()
        return
    }
    val msg = M0 { messageType, payload ->
        this.d0(false)
        onEndReached?.invoke()
    }
        .o(this.O0())
        .q(index, segmentEndMs)
        .n(true)
        .m()
    // Stored so cancelSegmentStop or the next playSegment can call b() on it.
    stopMsgMap[this@playSegment] = msg

    if (doPlay) {
        this.d0(true)
    }
}

/**
 * A null config passes null to all three setters.
 */
internal fun B_2.c_2.setDrmConfiguration(config: B_2.f_2?) : B_2.c_2 {
    this.e(config?.c)
    this.g(config?.b)
    this.d(config?.d)
    return this
}
