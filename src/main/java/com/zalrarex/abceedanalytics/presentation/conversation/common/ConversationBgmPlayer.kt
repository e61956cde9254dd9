/*
 * Plays one looping background track at a time. setBgm releases the old player, builds the new one
 * on createDispatcher, and adopts it on the main dispatcher only if that URL is still wanted.
 * onPause and onResume set canStart to gate playback, and isMute together with bgmVolumePercentage
 * sets the volume.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.media.MediaPlayer
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 会話のBGM再生処理
 */
class ConversationBgmPlayer(
    private val scope: CoroutineScope,
    private val createPlayer: (String) -> MediaPlayer?,
    private val createDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    /**
     * Starts muted and unable to start, so nothing is heard until setMute(false) and onResume have
     * both been called.
     */
    private var isMute = true
    private var bgmVolumePercentage = VOLUME_PERCENTAGE_DEFAULT
    private var canStart = false
    private var currentBgmUrl: String? = null
    private var mediaPlayer: MediaPlayer? = null

    fun onPause() {
        canStart = false
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        } catch (e: IllegalStateException) {
            logWarn(e)
            // Clearing the URL lets a later setBgm with the same URL create a fresh player instead
            // of returning early.
            currentBgmUrl = null
            release()
        }
    }

    fun onResume() {
        canStart = true
        try {
            if (mediaPlayer?.isPlaying != true) {
                mediaPlayer?.start()
            }
        } catch (e: IllegalStateException) {
            logWarn(e)
            currentBgmUrl = null
            release()
        }
    }

    fun release() {
        // The field is cleared before stopping, so the error listener and later calls no longer
        // treat this player as current; release still runs even if stop threw.
        val mediaPlayer = mediaPlayer ?: return
        this.mediaPlayer = null
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: IllegalStateException) {
            logWarn(e)
        }
        mediaPlayer.release()
    }

    fun setBgm(url: String?) {
        if (currentBgmUrl == url) {
            return
        }
        release()
        currentBgmUrl = url
        if (url == null) {
            return
        }
        scope.launch(createDispatcher) {
            val player = createPlayer(url) ?: return@launch
            // If the coroutine is cancelled or the request is stale, isAdopted stays false and the
            // finally block releases the unused player.
            var isAdopted = false
            try {
                withContext(mainDispatcher) {
                    // Another URL was requested or a player is already set while this one was being created
                    if (currentBgmUrl != url || mediaPlayer != null) {
                        return@withContext
                    }
                    mediaPlayer = player
                    isAdopted = true
                    // Volume is the percentage times 0.002, so the default of 50 gives 0.1 and 100
                    // gives 0.2; when muted it is 0.
                    val volume = if (!isMute) bgmVolumePercentage * BGM_VOLUME else 0f
                    player.setVolume(volume, volume)
                    player.isLooping = true
                    // Resets state only while this player is still the current one; returning true
                    // marks the error as handled.
                    player.setOnErrorListener { _, _, _ ->
                        if (player == mediaPlayer) {
                            currentBgmUrl = null
                            release()
                        }
                        true
                    }
                    if (canStart) {
                        player.start()
                    }
                }
            } finally {
                if (!isAdopted) {
                    player.release()
                }
            }
        }
    }

    fun setMute(isMute: Boolean) {
        this.isMute = isMute
        val volume = if (!isMute) bgmVolumePercentage * BGM_VOLUME else 0f
        mediaPlayer?.setVolume(volume, volume)
    }

    fun setVolumePercentage(percentage: Int) {
        bgmVolumePercentage = percentage
        val volume = if (!isMute) bgmVolumePercentage * BGM_VOLUME else 0f
        mediaPlayer?.setVolume(volume, volume)
    }

    companion object {
        private const val BGM_VOLUME = 0.002f
        const val VOLUME_PERCENTAGE_DEFAULT = 50
    }
}
