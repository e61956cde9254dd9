package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Intent
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.service.FontSizeStateHolder
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AiCorrectionFreeWritingViewModel : ViewModel() {

    private val useCase: AiCorrectionFreeWritingUseCase
    private val audioController: AiCorrectionAudioController
    private val _uiState: MutableStateFlow<State>

    private var guidedAudioTrackingJob: Job? = null

    private var recordingTimerJob: Job? = null

    private val studyTimeUseCase: IStudyTimeUseCase

    private var recordingPlaybackJob: Job? = null
    private fun startRecordingPlayback() {
        val audioPath = useCase.getRecordingFilePath() ?: run {
            logWarn("Audio file not found for playback")
            return
        }
        // A second tap while a replay is still starting or playing is ignored, so two playbacks of
        // the recording never overlap.
        if (recordingPlaybackJob?.isActive == true) return
        // Guided audio is paused first so it does not play over the recorded audio.
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }
        // A guided audio start that has not begun playback yet is cancelled and the controller is
        // reset to not playing, so it cannot begin once the replay has started.
        if (audioStartJob?.isActive == true) {
            audioStartJob?.cancel()
            audioStartJob = null
            updateNonNull(_uiState, PlayingControllerUpdate(null, false), playingControllerReducer)
        }
        recordingPlaybackJob = viewModelScope.launch {
            // The callback marks the replay as stopped when playback ends, so the play state goes
            // back to false without another intent.
            val started = audioController.startRecordedAudioPlayback(audioPath) {
                updateNonNull(_uiState, RecordingStateUpdate.SetPlaying(false), recordingStateReducer)
            }
            // Playing is set only if the controller reports that playback started, so a failed
            // start leaves the recording shown as stopped.
            if (started) {
                updateNonNull(_uiState, RecordingStateUpdate.SetPlaying(true), recordingStateReducer)
            }
        }
    }

    private var timerJob: Job? = null

    private val timerStartReducer: Reducer<
            Int,
            State,
            Effect>

    private fun startTimer(timeLimitSec: Int, ) {
        // Any running countdown is cancelled so that two timers never count down the same state.
        timerJob?.cancel()
        updateNonNull(_uiState, timeLimitSec, timerStartReducer)
        // A fresh start has consumed nothing; the same resume path is used to continue from a
        // partly used limit.
        resumeTimerFrom(timeLimitSec, startConsumed = 0, )
    }

    private val guidedAudioPositionReducer: Reducer<Float, State, Effect>

    /**
     * Stop guided audio playback while user is recording.
     */
    private fun stopGuidedAudioDuringRecording() {
        // Tracking is cancelled before the player is released so it cannot read the position of a
        // released player.
        guidedAudioTrackingJob?.cancel()
        guidedAudioTrackingJob = null
        // Preserve current guided audio progress before releasing
        if (_uiState.value.isShadowing) {
            // The position is saved in seconds, for example 12500 ms becomes 12.5f, so shadowing
            // can continue from the same point.
            audioController.getAudioPosition()?.let { (_, posMs) ->
                updateNonNull(_uiState, posMs.toFloat() / 1000f, guidedAudioPositionReducer)
            }
        }
        audioController.releaseAudioPlayback()
    }

    private var audioStartJob: Job? = null

    private fun stopRecordingPlayback() {
        // The job is cancelled before the controller stops, so a start that is still in flight
        // cannot set playing to true after the stop.
        recordingPlaybackJob?.cancel()
        recordingPlaybackJob = null
        audioController.stopRecordedAudioPlayback()
        updateNonNull(_uiState, RecordingStateUpdate.SetPlaying(false), recordingStateReducer)
    }

    private val playingControllerReducer: Reducer<
            PlayingControllerUpdate,
            State,
            Effect>

    private fun updateAudioProgress(positionMs: Int) {
        val durationMs = audioController.getAudioDurationMs()
        // Without a known duration the ratio would divide by zero, so progress is left unchanged.
        if (durationMs <= 0L) return
        // For example, 30000 ms of a 120000 ms track gives 0.25. The clamp keeps a position past
        // the end at 1.
        val progress = (positionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
        updateNonNull(_uiState, PlayingControllerUpdate(null, null, progress), playingControllerReducer)
    }

    private fun startRecordingTimer() {
        recordingTimerJob?.cancel()
        recordingTimerJob = viewModelScope.launch {
            // Counting continues from the stored value, so a recording paused and resumed keeps
            // its elapsed time.
            var elapsedSeconds = _uiState.value.recordingState.elapsedSeconds
            while (isActive) {
                // The first tick comes one second after start, so the count shows whole seconds
                // recorded.
                delay(1000L)
                elapsedSeconds++
                updateNonNull(_uiState, RecordingStateUpdate.SetElapsedSeconds(elapsedSeconds), recordingStateReducer)
                // Stop automatically at the 180-second recording limit
                if (elapsedSeconds >= 180) {
                    onClickStopRecording()
                    // The loop exits explicitly, so it ends even if stopping does not cancel this
                    // job.
                    break
                }
            }
        }
    }

    fun finishStudyTime() {
        studyTimeUseCase.finishStudy()
    }

    private val recordingStateReducer: Reducer<RecordingStateUpdate, State, Effect>

    private val fontSizeSheetReducer: Reducer<Boolean, State, Effect>

    private val imagePreviewReducer: Reducer<Boolean, State, Effect>

    private val scoringConfirmDialogReducer: Reducer<Boolean, State, Effect>

    private val recordingTimeLimitDialogReducer: Reducer<Boolean, State, Effect>

    private val ocrEmptyResultDialogReducer: Reducer<Boolean, State, Effect>

    private val fontSizeClassReducer: Reducer<FontSizeClass, State, Effect>

    fun dispatch(intent: Intent) {
        when (intent) {
            is Intent.OnTextChanged -> onTextChanged(intent.text)
            is Intent.OnClickSubmit -> onClickSubmit()
            is Intent.OnClickCamera -> onClickCamera()
            is Intent.OnClickCameraConfirmed -> onClickCameraConfirmed()
            is Intent.OnCameraResult -> onCameraResult(intent.file)
            is Intent.OnCancelOcr -> onCancelOcr()
            is Intent.OnDismissOcrError -> onDismissOcrError()
            // Control Bar
            is Intent.OnClickClose -> onClickClose()
            is Intent.OnConfirmDiscard -> onConfirmDiscard()
            is Intent.OnDismissDiscardDialog -> onDismissDiscardDialog()
            is Intent.OnDismissCameraConfirmDialog -> onDismissCameraConfirmDialog()
            is Intent.OnDismissOcrEmptyResult -> updateNonNull(_uiState, false, ocrEmptyResultDialogReducer)
            is Intent.OnDismissError -> onDismissError()
            is Intent.OnRetryLoad -> onRetryLoad()
            is Intent.OnTimeUpContinue -> onTimeUpContinue()
            is Intent.OnTimeUpFinish -> onTimeUpFinish()
            // Font Size
            is Intent.OnClickFontSize -> updateNonNull(_uiState, true, fontSizeSheetReducer)
            is Intent.OnFontSizeChanged -> {
                // The screen state, the stored setting and the shared holder are all updated so
                // that every screen uses the same size.
                updateNonNull(_uiState, intent.fontSizeClass, fontSizeClassReducer)
                useCase.changeFontSize(intent.fontSizeClass)
                FontSizeStateHolder.updateFontSize(intent.fontSizeClass)
            }
            is Intent.OnDismissFontSizeSheet -> updateNonNull(_uiState, false, fontSizeSheetReducer)
            is Intent.OnResetFontSize -> {
                val default = FontSizeClass.default
                updateNonNull(_uiState, default, fontSizeClassReducer)
                useCase.changeFontSize(default)
                FontSizeStateHolder.updateFontSize(default)
            }
            // Image Preview
            is Intent.OnClickImagePreview -> updateNonNull(_uiState, true, imagePreviewReducer)
            is Intent.OnDismissImagePreview -> updateNonNull(_uiState, false, imagePreviewReducer)
            // Recording
            is Intent.OnClickRecord -> onClickRecord()
            is Intent.OnClickStopRecording -> onClickStopRecording()
            is Intent.OnClickPlayRecording -> onClickPlayRecording()
            is Intent.OnClickRedoRecording -> onClickRedoRecording()
            is Intent.OnClickScoring -> updateNonNull(_uiState, true, scoringConfirmDialogReducer)
            is Intent.OnConfirmScoring -> { updateNonNull(_uiState, false, scoringConfirmDialogReducer); onClickScoring() }
            is Intent.OnDismissScoringDialog -> updateNonNull(_uiState, false, scoringConfirmDialogReducer)
            is Intent.OnDismissRecordingTimeLimitDialog -> updateNonNull(_uiState, false, recordingTimeLimitDialogReducer)
            // Learning Settings
            is Intent.OnLearningModeChanged -> onLearningModeChanged(intent.mode)
            is Intent.OnWpmSpeedChanged -> onWpmSpeedChanged(intent.wpm)
            // Guided Audio Controller
            is Intent.OnClickRewind -> onClickRewind()
            is Intent.OnClickPlayAudio -> onClickPlayAudio()
            is Intent.OnClickForward -> onClickForward()
            is Intent.OnProgressChanged -> onProgressChanged(intent.progress)
            is Intent.OnPlaybackSpeedChanged -> onPlaybackSpeedChanged(intent.speed)
        }
    }

    val state: StateFlow<State>

    val effect: Flow<Effect>

    fun lifecycleOnPause() {
        // Pending recording starts are dropped first, so a recording cannot begin while the app is
        // in the background.
        cancelPendingRecordingStart()
        val recordingState = _uiState.value.recordingState
        if (recordingState.showRecordButtonAsLoading) {
            resetRecordingLoadingState(modeBeforeStart = recordingState.mode)
        }
        // Cancel guided audio start if it hasn't started playback yet
        audioStartJob?.cancel()
        audioStartJob = null
        if (_uiState.value.playingControllerState.isPlaying) pauseAudioPlayback()
        // Stop recording replay when app goes to background (don't let it play silently)
        if (_uiState.value.recordingState.isPlaying || recordingPlaybackJob?.isActive == true) {
            stopRecordingPlayback()
        }
        // Pause the recording and its timer when app goes to background
        if (_uiState.value.recordingState.mode == RecordingMode.Recording) {
            // The timer is cancelled before the recorder pauses, so no second is counted while
            // nothing is recorded.
            recordingTimerJob?.cancel()
            stopGuidedAudioDuringRecording()
            useCase.pauseRecording()
            updateNonNull(_uiState, RecordingStateUpdate.OnPauseWhileRecording, recordingStateReducer)
        }
        // The use case is told about the pause only after playback and recording have stopped.
        useCase.lifecycleOnPause()
    }

    fun lifecycleOnResume() {
        useCase.lifecycleOnResume()
    }
}
