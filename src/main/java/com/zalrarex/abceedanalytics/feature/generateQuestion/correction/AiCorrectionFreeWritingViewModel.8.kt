package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AiCorrectionFreeWritingViewModel(
    private val audioController: AiCorrectionAudioController
) : ViewModel() {
    private var audioProgressJob: Job? = null
    private var audioStartJob: Job? = null
    private var guidedAudioTrackingJob: Job? = null
    private var recordingPlaybackJob: Job? = null
    private var savedGuidedAudioDurationMs = 0L
    private var timerJob: Job? = null

    private fun resetRecordingLoadingState(modeBeforeStart: RecordingMode) {
        updateNonNull(
            _uiState,
            RecordingStateUpdate.ResetRecordLoading(modeBeforeStart),
            recordingStateReducer
        )
    }

    // Uses the player's current position, falling back to the stored progress fraction.
    private fun resolveSeekBaseMs(): Int {
        val audioDurationMs = audioController.audioDurationMs
        if (audioDurationMs <= 0) return 0
        val positionMs = audioController.audioPosition?.second?.toInt() ?: 0
        return when {
            // A position of 0 counts as unknown. For example, progress 0.5 on a 120000 ms track
            // gives 60000.
            positionMs > 0 -> positionMs
            else -> (_uiState.value.playingControllerState.progress * audioDurationMs.toFloat()).toInt()
        }
    }

    private fun resumeTimerFrom(timeLimitSec: Int, startConsumed: Int) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Counts consumed seconds up to the time limit.
            var consumedSec = startConsumed
            // A startConsumed at or above timeLimitSec ends the job at once.
            while (isActive && consumedSec < timeLimitSec) {
                delay(1000L)
                consumedSec++
            }
        }
    }

    private fun seekForward() {
        val durationMs = audioController.audioDurationMs
        // For example, base 118500 on a 120000 ms track gives 121500, capped to 120000.
        val target = (resolveSeekBaseMs() + 3000).coerceAtMost(durationMs.toInt())
        audioController.seekAudio(target)
        updateAudioProgress(target)
    }

    private fun seekRewind() {
        // For example, base 2000 gives -1000, clamped to 0.
        val target = (resolveSeekBaseMs() - 3000).coerceAtLeast(0)
        audioController.seekAudio(target)
        updateAudioProgress(target)
    }

    private fun startAudioDuringRecording(updateTextPosition: Boolean) {
        val url = _uiState.value.question?.audioUrl ?: return
        val speed = _uiState.value.playingControllerState.playbackSpeed
        val guidedPositionSeconds = _uiState.value.guidedAudioPositionSec
        // If the controller reports no duration, for example after a release, fall back to the
        // duration saved by the last successful start.
        val knownDurationMs = audioController.audioDurationMs.takeIf { it > 0 }
            ?: savedGuidedAudioDurationMs
        // For example, 30 s guided position with a 120000 ms duration gives 30 * 1000 / 120000 =
        // 0.25. Without a known duration or with position 0, playback starts at 0.
        val fraction = if (knownDurationMs > 0 && guidedPositionSeconds > 0f) {
            (guidedPositionSeconds * 1000f / knownDurationMs).coerceIn(0f, 1f)
        } else {
            0f
        }
        guidedAudioTrackingJob?.cancel()
        guidedAudioTrackingJob = viewModelScope.launch {
            try {
                val started = audioController.startAudioPlayback(
                    url,
                    speed,
                    fraction,
                    onCompletion = {
                        // On completion, move the guided position to the end and stop tracking.
                        if (savedGuidedAudioDurationMs > 0L) {
                            updateNonNull(
                                _uiState,
                                savedGuidedAudioDurationMs / 1000f,
                                guidedAudioPositionReducer
                            )
                        }
                        guidedAudioTrackingJob?.cancel()
                    }
                )
                if (!started) return@launch
                // Saved so later restarts and the completion handler can use it even when the
                // controller no longer reports a duration.
                savedGuidedAudioDurationMs = audioController.audioDurationMs
                if (savedGuidedAudioDurationMs > 0L) {
                    updateNonNull(
                        _uiState,
                        savedGuidedAudioDurationMs / 1000f,
                        guidedAudioDurationReducer
                    )
                }
                while (isActive) {
                    if (updateTextPosition) {
                        audioController.audioPosition?.let { (_, posMs) ->
                            updateNonNull(
                                _uiState,
                                posMs.toFloat() / 1000f,
                                guidedAudioPositionReducer
                            )
                        }
                    }
                    delay(50L)
                }
            } catch (e: Exception) {
                // Cancellation must be rethrown so the coroutine actually stops. Catching it as an
                // ordinary failure would log it and release the player on every normal cancel.
                if (e is CancellationException) throw e
                logWarn(e)
                audioController.releaseAudioPlayback()
            }
        }
    }

    private fun startAudioProgressTracking() {
        audioProgressJob?.cancel()
        audioProgressJob = viewModelScope.launch {
            while (isActive) {
                val progress = audioController.audioProgress
                // No progress with a prepared player means wait and retry. With no prepared player
                // there is nothing to track, so the loop ends.
                if (progress == null) {
                    if (audioController.isAudioPrepared()) {
                        delay(200L)
                    } else break
                    continue
                }
                updateNonNull(
                    _uiState,
                    PlayingControllerUpdate(progress = progress),
                    playingControllerReducer
                )
                delay(200L)
            }
        }
    }

    private fun startOrResumeAudioPlayback() {
        val audioUrl = _uiState.value.question?.audioUrl
        if (audioUrl.isNullOrBlank()) {
            logWarn("No audio URL available for playback")
            return
        }
        // Stop the user's own recording playback before playing the question audio.
        if (!_uiState.value.recordingState.isPlaying) {
            // The state may say not playing while the playback job is still alive, so stop that
            // too.
            if (recordingPlaybackJob?.isActive == true) stopRecordingPlayback()
        } else {
            stopRecordingPlayback()
        }
        val speed = _uiState.value.playingControllerState.playbackSpeed
        if (audioController.isAudioPrepared()) {
            if (audioController.resumeAudioPlayback(speed)) {
                updateNonNull(
                    _uiState,
                    PlayingControllerUpdate(isPlaying = true),
                    playingControllerReducer
                )
                startAudioProgressTracking()
            }
        } else {
            // A start is already in flight, so return without launching a second start or
            // reloading the same URL.
            if (audioStartJob?.isActive == true) return
            updateNonNull(
                _uiState,
                PlayingControllerUpdate(isLoadingPlayer = true),
                playingControllerReducer
            )
            // The start point is read now, before the coroutine runs, so playback begins where the
            // progress was at the time of the request.
            val startProgress = _uiState.value.playingControllerState.progress
            audioStartJob = viewModelScope.launch {
                try {
                    val started = audioController.startAudioPlayback(
                        audioUrl,
                        speed,
                        startProgress,
                        onCompletion = { onAudioPlaybackCompleted() }
                    )
                    if (started) {
                        updateNonNull(
                            _uiState,
                            PlayingControllerUpdate(isPlaying = true, isLoadingPlayer = false),
                            playingControllerReducer
                        )
                        startAudioProgressTracking()
                    } else {
                        updateNonNull(
                            _uiState,
                            PlayingControllerUpdate(isLoadingPlayer = false),
                            playingControllerReducer
                        )
                        updateNonNull(_uiState, Unit, audioPlaybackFailedReducer)
                    }
                } catch (e: Exception) {
                    // A cancelled start (for example, superseded or cleared with the scope) still
                    // has to clear the loading flag before rethrowing. Otherwise the spinner stays
                    // on.
                    if (e is CancellationException) {
                        updateNonNull(
                            _uiState,
                            PlayingControllerUpdate(isLoadingPlayer = false),
                            playingControllerReducer
                        )
                        throw e
                    }
                    logWarn(e)
                    // The player is released on failure so the next request prepares it again
                    // instead of resuming a broken one.
                    audioController.releaseAudioPlayback()
                    updateNonNull(
                        _uiState,
                        PlayingControllerUpdate(isLoadingPlayer = false),
                        playingControllerReducer
                    )
                    updateNonNull(_uiState, Unit, audioPlaybackFailedReducer)
                }
            }
        }
    }
}
