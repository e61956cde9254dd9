package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.OcrState
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AiCorrectionFreeWritingViewModel :
    ViewModel() {

    private val textChangedReducer: Reducer<Pair<String, Int>, State, Effect>
    private val ocrStateReducer: Reducer<OcrState, State, Effect>
    private val recordingStateReducer: Reducer<RecordingStateUpdate, State, Effect>
    private val useCase: AiCorrectionFreeWritingUseCase
    private val audioController: AiCorrectionAudioController
    private val args: ParsedArgs
    private val _uiState: MutableStateFlow<State>
    private val timeUpDialogReducer: Reducer<Boolean, State, Effect>
    private val errorDismissReducer: Reducer<Unit, State, Effect>
    private val audioPlaybackFailedReducer: Reducer<Unit, State, Effect>
    private val learningModeReducer: Reducer<LearningMode, State, Effect>
    private val wpmSpeedReducer: Reducer<Int, State, Effect>
    private val playingControllerReducer: Reducer<PlayingControllerUpdate, State, Effect>
    private val playingControllerResetReducer: Reducer<Float, State, Effect>
    private val guidedAudioPositionReducer: Reducer<Float, State, Effect>
    private val guidedAudioDurationReducer: Reducer<Float, State, Effect>

    private var isRecordingInitialized: Boolean = false

    private fun onDismissError() {
        _uiState.updateNonNull(Unit, errorDismissReducer)
    }

    private fun onDismissOcrError() {
        _uiState.updateNonNull(OcrState.Idle, ocrStateReducer)
    }

    private fun onLearningModeChanged(mode: LearningMode) {
        // Choosing the already selected mode is a no-op, so an active recording is not thrown
        // away.
        if (mode == _uiState.value.selectedLearningMode) return
        // The recording is paused and its timer stopped before the reset releases it.
        if (_uiState.value.isRecording) {
            recordingTimerJob?.cancel()
            useCase.pauseRecording()
        }
        resetReadingState()
        _uiState.updateNonNull(mode, learningModeReducer)
        viewModelScope.launch {
            try {
                useCase.setLearningModeName(mode.name)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    private fun onPlaybackSpeedChanged(speed: Float) {
        _uiState.updateNonNull(PlayingControllerUpdate(playbackSpeed = speed), playingControllerReducer)
        viewModelScope.launch { useCase.setPlaybackSpeed(speed) }
        // The speed reaches a running player here; otherwise it is read from state at the next
        // prepare.
        if (_uiState.value.playingControllerState.isPlaying) {
            audioController.setAudioPlaybackSpeed(speed)
        }
    }

    private fun onProgressChanged(progress: Float) {
        val durationMs = audioController.getAudioDurationMs()
        // With no known duration no seek is possible, so only the stored progress changes, clamped
        // to 0..1.
        if (durationMs <= 0L) {
            _uiState.updateNonNull(
                PlayingControllerUpdate(guidedAudioProgress = progress.coerceIn(0f, 1f)),
                playingControllerReducer
            )
            return
        }
        // Progress is a fraction of the length, e.g. 0.25 of 200000 ms seeks to 50000 ms.
        val targetPosition = (progress * durationMs).toInt()

        audioController.seekAudio(targetPosition)
        updateAudioProgress(targetPosition)
        if (_uiState.value.playingControllerState.isPlaying) {
            // Tracking is restarted only while playing, so a paused seek leaves no running
            // progress job.
            startAudioProgressTracking()
        }
    }

    private var recordingTimerJob: Job? = null

    private var recordingPlaybackJob: Job? = null
    private var audioStartJob: Job? = null
    private var audioProgressJob: Job? = null
    private var savedGuidedAudioDurationMs: Long = 0L

    private var audioSubmitJob: Job? = null
    private var audioSubmitOwner: Any? = null
    private fun onRetryLoad() {
        _uiState.updateNonNull(Unit, errorDismissReducer)
        // Without a question the whole question is reloaded; otherwise only the rewrite answer,
        // and only when an id exists.
        if (_uiState.value.question == null) {
            loadQuestion()
        } else {
            args.rewriteAnswerId?.let { loadRewriteAnswer(it) }
        }
    }

    fun onTextChanged(text: String) {
        _uiState.updateNonNull(text to countWords(text), textChangedReducer)
    }

    private fun onTimeUpContinue() {
        _uiState.updateNonNull(false, timeUpDialogReducer)
    }

    private fun onTimeUpFinish() {
        // The dialog is closed before the submit starts.
        _uiState.updateNonNull(false, timeUpDialogReducer)
        onClickSubmit()
    }

    private var wpmSaveJob: Job? = null
    private var wpmRestoreJob: Job? = null
    private fun onWpmSpeedChanged(wpm: Int) {
        // A restore still pending could finish after this change, so it is cancelled and the
        // chosen value stays in state.
        wpmRestoreJob?.cancel()
        wpmRestoreJob = null

        _uiState.updateNonNull(wpm, wpmSpeedReducer)
        // Any earlier save still pending is cancelled, leaving only this value's save running.
        wpmSaveJob?.cancel()
        wpmSaveJob = viewModelScope.launch {
            try {
                useCase.setWpmSpeed(wpm)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * Pauses the audio playback only; the recording is not touched.
     */
    private fun pauseAudioPlayback() {
        audioController.pauseAudioPlayback()
        audioProgressJob?.cancel()
        _uiState.updateNonNull(PlayingControllerUpdate(isPlaying = false), playingControllerReducer)
    }

    private enum class SeekDirection { REWIND, FORWARD }

    private fun prepareThenSeek(direction: SeekDirection) {
        val audioUrl = _uiState.value.question?.audioUrl
        if (audioUrl.isNullOrBlank()) return

        // Reentrancy guard: a second tap while preparing/seeking must not start
        // another prepare/seek cycle.
        if (audioStartJob?.isActive == true) return

        // Recording playback is stopped even when state does not show it playing, as long as its
        // job is still active, so two players never run at once.
        if (_uiState.value.recordingState.isPlaying) {
            stopRecordingPlayback()
        } else {
            val recordingJobActive = recordingPlaybackJob?.isActive == true
            if (recordingJobActive) {
                stopRecordingPlayback()
            }
        }
        val speed = _uiState.value.playingControllerState.playbackSpeed
        // Every exit from the job below clears this flag: success, failed prepare, cancellation
        // and error.
        _uiState.updateNonNull(PlayingControllerUpdate(isAudioPlaybackPreparing = true), playingControllerReducer)
        audioStartJob = viewModelScope.launch {
            try {
                // The completion callback is handed to the controller at prepare time, so it fires
                // for whichever playback this prepare starts.
                val prepared = audioController.prepareAudioPlayback(audioUrl.orEmpty(), speed) {
                    onAudioPlaybackCompleted()
                }
                _uiState.updateNonNull(PlayingControllerUpdate(isAudioPlaybackPreparing = false), playingControllerReducer)
                if (!prepared) {
                    _uiState.updateNonNull(Unit, audioPlaybackFailedReducer)
                    return@launch
                }
                when (direction) {
                    SeekDirection.REWIND -> seekRewind()
                    SeekDirection.FORWARD -> seekForward()
                }
            } catch (e: CancellationException) {
                // The preparing flag is cleared before rethrowing so that cancellation still
                // propagates to the scope.
                _uiState.updateNonNull(PlayingControllerUpdate(isAudioPlaybackPreparing = false), playingControllerReducer)
                throw e
            } catch (e: Exception) {
                logWarn(e)
                // After an unexpected error the player is released, so the next tap prepares from
                // scratch.
                audioController.releaseAudioPlayback()
                _uiState.updateNonNull(PlayingControllerUpdate(isAudioPlaybackPreparing = false), playingControllerReducer)
                _uiState.updateNonNull(Unit, audioPlaybackFailedReducer)
            }
        }
    }

    /**
     * Releases the submit-owner token if it matches [owner]. Returns false if
     * another owner holds it.
     */
    private fun releaseAudioSubmitOwner(owner: Any): Boolean {
        // Compared by identity, not equality, so only the exact token that claimed the submit can
        // release it.
        if (audioSubmitOwner !== owner) return false
        audioSubmitOwner = null
        // The job reference is dropped together with the token, so a released owner leaves no job
        // behind.
        audioSubmitJob = null
        return true
    }

    private fun resetReadingState() {
        cancelPendingRecordingStart()
        audioStartJob?.cancel(); audioStartJob = null
        stopRecordingPlayback()
        stopGuidedAudioDuringRecording()
        useCase.releaseRecording()
        // Cleared so the next recording is set up from scratch after the release.
        isRecordingInitialized = false
        _uiState.updateNonNull(RecordingStateUpdate.Reset, recordingStateReducer)
        val speed = _uiState.value.playingControllerState.playbackSpeed
        // The current playback speed is passed in so it survives the reset.
        _uiState.updateNonNull(speed, playingControllerResetReducer)
        _uiState.updateNonNull(0f, guidedAudioPositionReducer)
        _uiState.updateNonNull(0f, guidedAudioDurationReducer)
        savedGuidedAudioDurationMs = 0L
    }

}
