/*
 * Media3 session service that owns one ExoPlayer and its MediaSession for ebook audio. onCreate
 * builds the player, a launch PendingIntent and two custom 3-second seek buttons, then wraps them
 * in a session whose callback is EbookAudioSessionCallback. onDestroy tears them down in reverse
 * order. A player listener reports each play/pause change to the injected study-time use case, so
 * listening time follows actual playback.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand

import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * MediaSessionService: 백그라운드에서 MediaSession을 유지하는 Service
 * - Hilt @AndroidEntryPoint로 IStudyTimeUseCase 주입
 */
@AndroidEntryPoint
class EbookAudioService : Hilt_EbookAudioService() {
    @Inject
    lateinit var studyTimeUseCase: IStudyTimeUseCase

    private var mediaSession: MediaSession? = null

    /**
     * Fires on every isPlaying change, including buffering stalls and reaching the end, so hearing
     * time pauses whenever sound actually stops.
     */
    private val hearingListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) studyTimeUseCase.resumeHearing() else studyTimeUseCase.pauseHearing()
        }
    }

    private val sessionCallback = EbookAudioSessionCallback()

    override fun onCreate() {
        super.onCreate()

        val player = ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(SEEK_OFFSET_MS)
            .setSeekForwardIncrementMs(SEEK_OFFSET_MS)
            .build()
            .apply {
                // 0 is Player.REPEAT_MODE_OFF, so playback stops at the end of the item.
                setRepeatMode(0)
                addListener(hearingListener)
            }

        // Tapping the session, such as the media notification, opens the app's launch activity; if
        // the package has no launch intent, an empty Intent is used instead.
        val sessionActivity = PendingIntent.getActivity(
            this,
            /* requestCode = */
            0,
            packageManager.getLaunchIntentForPackage(packageName) ?: Intent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // These actions must match the strings in EbookAudioSessionCallback, which permits them
        // per controller and performs the seeks; the buttons here only display them.
        val rewindCommand = SessionCommand(ACTION_REWIND_3S, Bundle.EMPTY)
        val forwardCommand = SessionCommand(ACTION_FORWARD_3S, Bundle.EMPTY)

        val rewindButton = CommandButton.Builder()
            .setDisplayName(getString(R.string.ebook_audio_rewind_3s))
            .setIconResId(R.drawable.player3secback_v4)
            .setSessionCommand(rewindCommand)
            .build()

        val forwardButton = CommandButton.Builder()
            .setDisplayName(getString(R.string.ebook_audio_forward_3s))
            .setIconResId(R.drawable.player3secnext_v4)
            .setSessionCommand(forwardCommand)
            .build()

        // The custom layout exposes the two buttons to controllers such as the system media
        // notification.
        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(sessionActivity)
            .setCallback(sessionCallback)
            .setCustomLayout(listOf(rewindButton, forwardButton))
            .build()
    }

    /**
     * The listener is removed before the player is released, and the player is released before the
     * session. Clearing the field makes onGetSession return null afterwards.
     */
    override fun onDestroy() {
        mediaSession?.run {
            player.run {
                removeListener(hearingListener)
                release()
            }
            release()
        }
        mediaSession = null
        super.onDestroy()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    /**
     * When the user removes the app task, playback stops and the service stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        mediaSession?.player?.stop()
        stopSelf()
    }

    companion object {
        /**
         * Also passed to ExoPlayer as its seek back/forward increment, so standard seek commands
         * move by the same 3 s as the custom buttons.
         */
        private const val SEEK_OFFSET_MS = 3_000L
        private const val ACTION_REWIND_3S = "com.zalrarex.abceedanalytics.ebook.REWIND_3S"
        private const val ACTION_FORWARD_3S = "com.zalrarex.abceedanalytics.ebook.FORWARD_3S"
    }
}
