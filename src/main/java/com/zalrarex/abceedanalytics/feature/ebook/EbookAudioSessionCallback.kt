/*
 * Session callback that accepts every controller and adds two custom 3-second seek actions to its
 * allowed commands. It then runs those actions against the session's player. Every result is an
 * already-completed future, and unknown actions get RESULT_ERROR_NOT_SUPPORTED.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import android.os.Bundle

import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class EbookAudioSessionCallback : MediaSession.Callback {
    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        val rewindCommand = SessionCommand(ACTION_REWIND_3S, Bundle.EMPTY)
        val forwardCommand = SessionCommand(ACTION_FORWARD_3S, Bundle.EMPTY)

        // Building on DEFAULT_SESSION_COMMANDS keeps the standard commands. Without the two
        // additions, controllers could not send the actions behind the service's layout buttons.
        val availableCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
            .add(rewindCommand)
            .add(forwardCommand)
            .build()

        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(availableCommands)
            .build()
    }
    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        val player = session.player

        return when (customCommand.customAction) {
            ACTION_REWIND_3S -> {
                val current = player.currentPosition
                // Clamped at 0: from 1,200 ms, rewinding targets max(-1,800, 0) = 0.
                player.seekTo(maxOf(current - SEEK_OFFSET_MS, 0L))
                Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
            }
            ACTION_FORWARD_3S -> {
                val current = player.currentPosition
                val duration = player.duration
                // duration is C.TIME_UNSET, a negative value, while unknown, so the end clamp
                // applies only once it is positive. For example, at 9,000 of 10,000 ms the target
                // is min(12,000, 10,000) = 10,000.
                val target = if (duration > 0) minOf(current + SEEK_OFFSET_MS, duration) else current + SEEK_OFFSET_MS
                player.seekTo(target)
                Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
            }
            else -> Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
        }
    }

    companion object {
        private const val SEEK_OFFSET_MS = 3_000L
        private const val ACTION_REWIND_3S = "com.zalrarex.abceedanalytics.ebook.REWIND_3S"
        private const val ACTION_FORWARD_3S = "com.zalrarex.abceedanalytics.ebook.FORWARD_3S"
    }
}
