package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AiCorrectionFreeWritingViewModel(
    private val useCase: AiCorrectionFreeWritingUseCase,
    private val audioController: AiCorrectionAudioController,
) : ViewModel() {

    private val _uiState: MutableStateFlow<AiCorrectionFreeWritingContract.State>

    private val recordingTimeLimitDialogReducer:
        Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>
    private val recordingFailedReducer:
        Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>
    private val recordingStateReducer:
        Reducer<RecordingStateUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>
    private val playingControllerReducer:
        Reducer<PlayingControllerUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>
    private val guidedAudioPositionReducer:
        Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>

    private var recordingTimerJob: Job? = null
    private var recordingStartAttemptId: Long = 0
    private var abortedRecordingStartAttemptId: Long = 0
    private var recordingStartJob: Job? = null
    private var audioStartJob: Job? = null
    private var isRecordingInitialized: Boolean = false

    private enum class SeekDirection {
        REWIND,
        FORWARD,
    }

    private fun onClickRecord() {
        val recordingUiState = _uiState.value.recordingState
        // Taps are ignored while a start or stop is still pending.
        if (recordingUiState.showRecordButtonAsLoading || recordingUiState.showStopButtonAsLoading) {
            return
        }
        // A take that has reached 180 seconds cannot be resumed, so the limit dialog is shown
        // instead.
        if (recordingUiState.mode == RecordingMode.Recorded &&
            recordingUiState.elapsedSeconds >= 180
        ) {
            _uiState.updateNonNull(true, recordingTimeLimitDialogReducer)
            return
        }
        // The mode is captured before the loading update, so any failure below can restore it.
        val modeBeforeStart = recordingUiState.mode
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }
        // A pending audio start is cancelled so playback cannot begin during recording.
        if (audioStartJob?.isActive == true) {
            audioStartJob?.cancel()
            audioStartJob = null
            _uiState.updateNonNull(PlayingControllerUpdate(isPlaying = false), playingControllerReducer)
        }
        if (_uiState.value.recordingState.isPlaying) {
            stopRecordingPlayback()
        }
        _uiState.updateNonNull(RecordingStateUpdate.ShowRecordLoading, recordingStateReducer)
        try {
            initializeRecordingIfNeeded()
        } catch (e: Exception) {
            logWarn(e)
            resetRecordingLoadingState(modeBeforeStart)
            _uiState.updateNonNull(Unit, recordingFailedReducer)
            return
        }
        // Each start gets a new id. A start is skipped if its id is not above
        // abortedRecordingStartAttemptId, and an older start cannot reset the state of a newer
        // one.
        val startAttemptId = ++recordingStartAttemptId
        // The job starts lazily so recordingStartJob is assigned before the body runs; otherwise
        // its finally block could null the field before the assignment overwrote it.
        recordingStartJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            try {
                audioController.playRecordingStartSeAwait()
                delay(200L)
                // Skip starting when this attempt was aborted while the start sound played.
                if (startAttemptId > abortedRecordingStartAttemptId) {
                    // In Recorded mode the existing take is extended instead of replaced.
                    if (_uiState.value.recordingState.mode == RecordingMode.Recorded) {
                        useCase.resumeRecording()
                    } else {
                        useCase.startRecording()
                    }
                }
            } catch (e: CancellationException) {
                // Loading is reset only if it is still showing, so a state set by whoever
                // cancelled this start is kept.
                if (isLatestRecordingStartAttempt(startAttemptId) && _uiState.value.recordingState.showRecordButtonAsLoading) {
                    resetRecordingLoadingState(modeBeforeStart)
                }
                // Cancellation is rethrown so the coroutine still ends as cancelled.
                throw e
            } catch (e: Exception) {
                logWarn(e)
                if (isLatestRecordingStartAttempt(startAttemptId)) {
                    resetRecordingLoadingState(modeBeforeStart)
                    _uiState.updateNonNull(Unit, recordingFailedReducer)
                }
            } finally {
                if (isLatestRecordingStartAttempt(startAttemptId)) {
                    recordingStartJob = null
                }
            }
        }
        recordingStartJob?.start()
    }

    private fun onClickRedoRecording() {
        cancelCurrentAudioSubmit()
        stopRecordingPlayback()
        recordingTimerJob?.cancel()
        audioStartJob?.cancel()
        audioStartJob = null
        stopGuidedAudioDuringRecording()
        useCase.releaseRecording()
        // Cleared so the next record tap initializes recording again.
        isRecordingInitialized = false
        _uiState.updateNonNull(RecordingStateUpdate.Reset, recordingStateReducer)
        _uiState.updateNonNull(0f, guidedAudioPositionReducer)
        _uiState.updateNonNull(PlayingControllerUpdate(isPlaying = false, startTime = false), playingControllerReducer)
    }

    private fun onClickRewind() {
        // A duration of zero means the audio is not prepared yet, so it is prepared before
        // seeking.
        if (audioController.getAudioDurationMs() > 0) {
            seekRewind()
        } else {
            prepareThenSeek(SeekDirection.REWIND)
        }
    }
}
