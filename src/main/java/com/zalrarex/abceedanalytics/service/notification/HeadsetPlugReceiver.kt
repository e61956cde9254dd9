/*
 * Calls one listener when audio output leaves the headset, either on a headset-plug broadcast with
 * state 0 or on the becoming-noisy broadcast. register stores the listener and then registers this
 * receiver for both actions. release only clears the listener, so later broadcasts reach the
 * receiver but do nothing.
 */
package com.zalrarex.abceedanalytics.service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build

class HeadsetPlugReceiver : BroadcastReceiver() {

    private var onUnplugListener: (() -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_HEADSET_PLUG -> {
                // State 0 is unplugged and 1 is plugged in. A missing extra yields -1, which is
                // ignored like 1.
                val state = intent.getIntExtra("state", -1)
                if (state == 0) onUnplugListener?.invoke()
            }
            AudioManager.ACTION_AUDIO_BECOMING_NOISY -> onUnplugListener?.invoke()
        }
    }

    fun register(context: Context, onUnplugListener: () -> Unit) {
        val filter = IntentFilter().apply {
            addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            addAction(Intent.ACTION_HEADSET_PLUG)
        }
        this.onUnplugListener = onUnplugListener
        // The three-argument overload with an export flag exists only from API 33 (TIRAMISU), so
        // older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    fun release() {
        onUnplugListener = null
    }
}
