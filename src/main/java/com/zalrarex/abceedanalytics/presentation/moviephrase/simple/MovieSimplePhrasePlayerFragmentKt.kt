/*
 * Writes a one-line crash-report breadcrumb that records the player's state when a playback error
 * occurs. It also adds a fragment extension that moves the current phrase forward as playback
 * advances. startWatchPhrase reads the player position, finds the matching later phrase from
 * phraseVm, and posts it to playerVm. When that phrase is a question, it also caps playback at the
 * phrase's end.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import androidx.lifecycle.Lifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

import com.zalrarex.abceedanalytics.utils.CrashReporter

/**
 * Both the full message and the fallback message begin with this prefix.
 */
private const val ONE_PHRASE_PLAYER_ERROR_CONTEXT_PREFIX = "one_phrase_player_error_context v=1"

fun logOnePhrasePlayerErrorContext(
    error: PlaybackException,
    player: Player,
    lifecycleState: Lifecycle.State,
    isRetry: Boolean
) {
    val errorCode = error.errorCode
    // errorCode is read before the try, so it appears in both forms. If any read of player state
    // throws, only the prefix, the code and state=unavailable are logged.
    val message = try {
        "$ONE_PHRASE_PLAYER_ERROR_CONTEXT_PREFIX " +
            "errorCode=$errorCode " +
            "playbackState=${player.playbackState} " +
            "playWhenReady=${player.playWhenReady} " +
            "currentPositionMs=${player.currentPosition} " +
            "isRetry=$isRetry " +
            "lifecycleState=${lifecycleState.name}"
    } catch (e: Exception) {
        "$ONE_PHRASE_PLAYER_ERROR_CONTEXT_PREFIX " +
            "errorCode=$errorCode " +
            "state=unavailable"
    }
    CrashReporter.log(message)
}

/**
 * Moves the current phrase to the first phrase after the current one
 * whose time range contains the playback position.
 */
internal fun MovieSimplePhrasePlayerFragment.startWatchPhrase() {
    val position = player.currentPosition.toDouble() / 1000.toDouble()
    // With no current number, -1 makes every phrase from index 0 a candidate.
    val currentPhraseNum = playerVm.currentPhraseNumber.value ?: -1
    var index = -1
    // index is assigned inside the lambda so the checks below can use it. A null phrase list or a
    // null phrase returns early.
    val phrase = kotlin.run {
        phraseVm.getAllPhraseTraining()?.let { training ->
            index = training.mapIndexed { i, resource -> if (i <= currentPhraseNum) null else resource }
                .indexOfFirst {
                    if (it == null) false
                    else position in it.phrase.start_position..it.phrase.end_position
                }
            phraseVm.getPhraseTraining(index)
        }
    } ?: return
    // Nothing is posted when the match starts where the current phrase starts.
    if (playerVm.currentPhrase.value?.phrase?.start_position == phrase.phrase.start_position) return
    // No move happens while the phrase just before the match is a question phrase.
    if (phraseVm.isQuestionPhrase(index - 1)) return
    playerVm.postCurrentPhrase(index, phrase)
    playerVm.postCurrentPosition(player.currentPosition)
    if (phraseVm.isQuestionPhrase(index)) {
        // Converts the end in seconds back to milliseconds, so 14.0 becomes 14000.
        setPlayerEndPosition((phrase.phrase.end_position * 1000.toDouble()).toLong())
    }
}
