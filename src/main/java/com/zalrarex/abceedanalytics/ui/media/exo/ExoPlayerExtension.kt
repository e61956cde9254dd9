/*
 * Extensions on ExoPlayer and related Media3 types: a polling progress listener, a download state
 * check, and segment playback that pauses at an end position. stopMsgMap holds at most one pending
 * stop message per player. Both playSegment and cancelSegmentStop remove and cancel that message
 * first, so any new segment or cancel drops the previous stop.
 */
package com.zalrarex.abceedanalytics.ui.media.exo

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap
import java.lang.ref.WeakReference

/**
 * Weak keys let a released player be collected even with an entry left here. The message is held
 * weakly too, since it reaches its player. Each player holds at most one stop message.
 */
private val stopMsgMap = WeakHashMap<ExoPlayer, WeakReference<PlayerMessage>>()

/** To just listen for changes in ExoPlayer's progress, can be used in tandem with event listener. */
internal fun ExoPlayer.addProgressListener(listener: MediaProgressListener) {
    // Each call adds a separate Player.Listener with its own polling job, and nothing here removes
    // it.
    var listenerJob: Job? = null

    this.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            listenerJob?.cancel()
            if (isPlaying) {
                // The previous job is cancelled just above, so a restart replaces the old loop.
                listenerJob = CoroutineScope(Dispatchers.Default).launch {
                    while (true) {
                        delay(200) // Set the desired listener interval in milliseconds
                        // Player reads and the callback run on Dispatchers.Main; the loop also
                        // exits by itself once isPlaying reads false.
                        val stillPlaying = withContext(Dispatchers.Main) {
                            val playing = this@addProgressListener.isPlaying
                            if (playing) {
                                listener.onProgress(this@addProgressListener.currentPosition, this@addProgressListener.duration, true)
                            }
                            playing
                        }
                        if (!stillPlaying) break
                    }
                }

            } else {
                listenerJob = null
                MainScope().launch {
                    listener.onProgress(this@addProgressListener.currentPosition, this@addProgressListener.duration, false)
                }
            }

        }
    })
}

/**
 * True only when the download's state equals 3.
 */
internal fun Download.cacheIsOnReady(): Boolean {
    return (this.state == 3)
}

internal fun ExoPlayer.cancelSegmentStop() {
    val existing = stopMsgMap.remove(this@cancelSegmentStop)?.get()
    existing?.cancel()
}

internal fun ExoPlayer.playSegment(endMs: Long, doPlay: Boolean = false, onEndReached: (()->Unit)? = null) {
    val existing = stopMsgMap.remove(this@playSegment)?.get()
    existing?.cancel()
    val index = this.currentMediaItemIndex
    if (index == -1) return
    val position = this.currentPosition
    val length = this.duration
    // Example: endMs 90000 with duration 60000 clamps to 60000, and a negative endMs clamps to 0;
    // if either value is unset, endMs is used unclamped.
    val segmentEndMs = if (endMs == -9223372036854775807L || length == -9223372036854775807L) {
        endMs // openEnded
    }
    else {
        endMs.coerceIn(0, length)
    }
    // With endMs unset, no stop is scheduled, so this call only clears the previous one.
    if (segmentEndMs == -9223372036854775807L) {
        return
    }
    if (segmentEndMs <= position) {
        this.setPlayWhenReady(false)
        onEndReached?.invoke()
        return
    }
    // Delivered on the application looper when playback reaches segmentEndMs in item index, then
    // deleted after that single delivery.
    val msg = createMessage { messageType, payload ->
        this.setPlayWhenReady(false)
        onEndReached?.invoke()
    }
        .setLooper(this.applicationLooper)
        .setPosition(index, segmentEndMs)
        .setDeleteAfterDelivery(true)
        .send()
    // Stored so cancelSegmentStop or the next playSegment can call cancel() on it.
    stopMsgMap[this@playSegment] = WeakReference(msg)

    if (doPlay) {
        this.setPlayWhenReady(true)
    }
}

/**
 * A null config passes null to all three setters.
 */
internal fun MediaItem.Builder.setDrmConfiguration(config: MediaItem.DrmConfiguration?) : MediaItem.Builder {
    this.setDrmLicenseUri(config?.licenseUri)
    this.setDrmUuid(config?.uuid)
    this.setDrmLicenseRequestHeaders(config?.requestHeaders)
    return this
}
