package com.zalrarex.abceedanalytics.conversationAudio.playback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.core.content.ContextCompat

/**
 * Holds transient audio focus while a conversation speech clip plays. When another app takes the
 * focus, the listener set with [setOnFocusLost] runs and the focus is given back.
 */
class AndroidConversationAudioFocusGate(context: Context) {

    private val audioManager =
        ContextCompat.getSystemService(context.applicationContext, AudioManager::class.java)

    private var onFocusLost: (() -> Unit)? = null

    private var focusRequest: AudioFocusRequest? = null

    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                abandon()
                onFocusLost?.invoke()
            }
            else -> Unit
        }
    }

    fun setOnFocusLost(listener: () -> Unit) {
        onFocusLost = listener
    }

    /**
     * Returns whether the focus was granted. A request while the focus is held keeps it.
     */
    fun request(): Boolean {
        val manager = audioManager ?: return false
        val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()
            .also { focusRequest = it }
        return manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandon() {
        val request = focusRequest ?: return
        focusRequest = null
        audioManager?.abandonAudioFocusRequest(request)
    }
}
