/*
 * Hands out one shared ownership tracker per AudioManager. Entries are weakly keyed, so they go
 * once the manager is collected, and each lookup is synchronized on the map.
 */
package com.zalrarex.abceedanalytics.speech

import android.media.AudioManager
import java.util.WeakHashMap

object CommunicationRequestChannels {
    private val channels = WeakHashMap<AudioManager, CommunicationDeviceOwnership>()

    fun of(audioManager: AudioManager): CommunicationDeviceOwnership {
        return synchronized(channels) {
            channels.getOrPut(audioManager) { CommunicationDeviceOwnership() }
        }
    }
}
