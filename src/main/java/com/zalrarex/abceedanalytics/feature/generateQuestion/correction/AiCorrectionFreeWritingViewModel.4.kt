package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrLang
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.OcrState
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiCorrectionFreeWritingViewModel(
    private val ocrUploadUseCase: OcrUploadUseCase,
    private val audioController: AiCorrectionAudioController,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    private enum class SeekDirection { REWIND, FORWARD }

    private val _uiState = MutableStateFlow(State())
    private val _uiEffect = Channel<Effect>()

    private var ocrJob: Job? = null
    private var ocrRequestId = 0L

    private val discardDialogReducer: Reducer<Boolean, State, Effect> = reducerCopy<Boolean, Effect> { current, value ->
        copy(isDiscardDialogVisible = value)
    }

    private val cameraConfirmDialogReducer: Reducer<Boolean, State, Effect> = reducerCopy<Boolean, Effect> { current, value ->
        copy(isCameraConfirmDialogVisible = value)
    }

    private val ocrStateReducer: Reducer<OcrState, State, Effect> = reducerCopy<OcrState, Effect> { current, value ->
        copy(ocrState = value)
    }

    private fun onCameraResult(file: File) {
        ocrJob?.cancel()
        // Each upload gets a new id, and a job that is cancelled may still deliver values until it
        // reaches a suspension point, so emissions are checked against this id.
        val requestId = ++ocrRequestId
        // Shows progress at once, before the use case emits anything.
        _uiState.updateNonNull(OcrState.Uploading(10, R.string.ocr_msg_reading), ocrStateReducer)
        ocrJob = viewModelScope.launch {
            try {
                ocrUploadUseCase.uploadOcr(file, OcrLang.EN).collect { ocrState ->
                    // Results of a superseded OCR request are ignored.
                    if (requestId != ocrRequestId) return@collect
                    _uiState.updateNonNull(ocrState, ocrStateReducer)
                }
            } catch (e: CancellationException) {
                // The job is already cancelled here, so without NonCancellable this suspending
                // call would throw at once and the file would never be deleted.
                withContext(NonCancellable + ioDispatcher) {
                    file.delete()
                }
                // Rethrown so the coroutine still ends as cancelled rather than as completed.
                throw e
            } catch (e: Exception) {
                // Errors of a superseded OCR request are ignored.
                if (requestId != ocrRequestId) return@launch
                logWarn(e)
                _uiState.updateNonNull(
                    OcrState.Error(R.string.network_error_tips_title, R.string.network_error_tips_message),
                    ocrStateReducer
                )
                withContext(ioDispatcher) {
                    file.delete()
                }
            }
        }
    }

    private fun onCancelOcr() {
        // Bumped before cancelling so that anything the old job emits after this point fails the
        // id check.
        ocrRequestId += 1
        ocrJob?.cancel()
        ocrJob = null
        _uiState.updateNonNull(OcrState.Idle, ocrStateReducer)
    }

    private fun onClickCamera() {
        _uiState.updateNonNull(true, cameraConfirmDialogReducer)
    }

    private fun onClickCameraConfirmed() {
        _uiState.updateNonNull(false, cameraConfirmDialogReducer)
        // The default Channel is rendezvous, so send suspends until the effect is collected.
        viewModelScope.launch {
            _uiEffect.send(Effect.LaunchCamera)
        }
    }

    private fun onClickClose() {
        val value = _uiState.value
        // Unsaved input means a recording exists on the recording screen, or non-blank text on the
        // text screen.
        val hasUnsavedInput = if (value.isRecordingScreen) {
            value.recordingState.mode != RecordingMode.NotRecorded
        } else {
            value.answerText.isNotBlank()
        }
        if (hasUnsavedInput) {
            _uiState.updateNonNull(true, discardDialogReducer)
            return
        }
        viewModelScope.launch {
            _uiEffect.send(Effect.NavigateBack)
        }
    }

    private fun onClickForward() {
        // A duration of zero is taken to mean the audio is not prepared yet, so preparing comes
        // before seeking.
        if (audioController.getAudioDurationMs() > 0L) {
            seekForward()
        } else {
            prepareThenSeek(SeekDirection.FORWARD)
        }
    }

    private fun onClickPlayAudio() {
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        } else {
            startOrResumeAudioPlayback()
        }
    }

    private fun onClickPlayRecording() {
        if (_uiState.value.recordingState.isPlaying) {
            stopRecordingPlayback()
        } else {
            startRecordingPlayback()
        }
    }
}
