/*
 * Drives a capture-then-review photo screen: the UI sends intents to dispatch and reports camera
 * outcomes through onPhotoCaptured and onPhotoCaptureFailed, each applying a reducer to the shared
 * state flow. Commands for the UI (take a photo, finish with or without a result) go out through a
 * buffered effect channel. A single inactivity job, started in init and restarted on most
 * interactions, sends FinishWithoutResult after the timeout, so the screen closes itself if left
 * idle.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AiCorrectionReadFromImageViewModel : ViewModel() {

    companion object {
        /**
         * The timer restarts on each reset, so the timeout counts from the latest reset and not
         * from screen open.
         */
        private const val INACTIVITY_TIMEOUT_MS = 60_000L // 1분
    }

    private val _uiState = MutableStateFlow(AiCorrectionReadFromImageContract.State())
    val state: StateFlow<AiCorrectionReadFromImageContract.State> =
        _uiState.asStateFlow()

    /**
     * Buffered so effects sent while no collector is active wait in the channel; receiveAsFlow
     * hands each effect to one collector only.
     */
    private val _uiEffect = Channel<AiCorrectionReadFromImageContract.Effect>(Channel.BUFFERED)
    val effect: Flow<AiCorrectionReadFromImageContract.Effect> =
        _uiEffect.receiveAsFlow()

    /**
     * At most one timer is live, because every reset cancels the previous job before replacing it.
     */
    private var inactivityJob: Job? = null

    init {
        resetInactivityTimer()
    }

    fun dispatch(intent: AiCorrectionReadFromImageContract.Intent) {
        when (intent) {
            is AiCorrectionReadFromImageContract.Intent.OnClickShutter -> onClickShutter()
            is AiCorrectionReadFromImageContract.Intent.OnClickRetry -> onClickRetry()
            is AiCorrectionReadFromImageContract.Intent.OnClickOk -> onClickOk()
            is AiCorrectionReadFromImageContract.Intent.OnClickBack -> onClickBack()
            is AiCorrectionReadFromImageContract.Intent.OnUserInteraction -> resetInactivityTimer()
        }
    }

    fun onPhotoCaptured(uri: Uri) {
        updateNonNull(_uiState, uri, photoCapturedReducer)
        resetInactivityTimer()
    }

    /**
     * Only clears the in-progress flag so the shutter works again; the inactivity timer is not
     * reset here.
     */
    fun onPhotoCaptureFailed() {
        updateNonNull(_uiState, Unit, captureFailedReducer)
    }

    // Intent 핸들러

    private fun onClickShutter() {
        // Ignores repeated taps until photoCapturedReducer or captureFailedReducer clears the
        // flag.
        if (_uiState.value.isCaptureInProgress) return
        updateNonNull(_uiState, Unit, captureStartReducer)
        resetInactivityTimer()
        viewModelScope.launch {
            _uiEffect.send(AiCorrectionReadFromImageContract.Effect.TakePhoto)
        }
    }

    private fun onClickRetry() {
        // Read before retryReducer runs, since that reducer sets capturedImageUri to null.
        val currentImageUri = _uiState.value.capturedImageUri
        updateNonNull(_uiState, Unit, retryReducer)
        if (currentImageUri != null) {
            viewModelScope.launch {
                _uiEffect.send(AiCorrectionReadFromImageContract.Effect.PhotoCaptured(currentImageUri))
            }
        }
        resetInactivityTimer()
    }

    private fun onClickOk() {
        // Does nothing without a captured image or while a save is already underway, so
        // FinishWithResult is sent at most once per save.
        val uri = _uiState.value.capturedImageUri ?: return
        if (_uiState.value.isSaving) return
        // Cancelled so the timeout cannot also send FinishWithoutResult after the result is sent.
        inactivityJob?.cancel()
        updateNonNull(_uiState, Unit, savingStartReducer)
        viewModelScope.launch {
            _uiEffect.send(AiCorrectionReadFromImageContract.Effect.FinishWithResult(uri))
        }
    }

    private fun onClickBack() {
        // Stops the timer so a second finish effect is not queued after this one.
        inactivityJob?.cancel()
        viewModelScope.launch {
            _uiEffect.send(AiCorrectionReadFromImageContract.Effect.FinishWithoutResult)
        }
    }

    // 타이머

    private fun resetInactivityTimer() {
        // Cancel first; otherwise an older job would still fire after its own delay.
        inactivityJob?.cancel()
        inactivityJob = viewModelScope.launch {
            delay(INACTIVITY_TIMEOUT_MS)
            _uiEffect.send(AiCorrectionReadFromImageContract.Effect.FinishWithoutResult)
        }
    }

    // Reducers

    private val captureStartReducer = Reducer<Unit, AiCorrectionReadFromImageContract.State, AiCorrectionReadFromImageContract.Effect> { _, state ->
        (state ?: AiCorrectionReadFromImageContract.State()).copy(isCaptureInProgress = true).toReduceResult()
    }

    /**
     * Moves to REVIEW with the new image and re-enables the shutter.
     */
    private val photoCapturedReducer = Reducer<Uri, AiCorrectionReadFromImageContract.State, AiCorrectionReadFromImageContract.Effect> { uri, state ->
        (state ?: AiCorrectionReadFromImageContract.State()).copy(
            screenPhase = AiCorrectionReadFromImageContract.ScreenPhase.REVIEW,
            capturedImageUri = uri,
            isCaptureInProgress = false,
        ).toReduceResult()
    }

    private val captureFailedReducer = Reducer<Unit, AiCorrectionReadFromImageContract.State, AiCorrectionReadFromImageContract.Effect> { _, state ->
        (state ?: AiCorrectionReadFromImageContract.State()).copy(isCaptureInProgress = false).toReduceResult()
    }

    /**
     * Returns to CAPTURE and drops the image, so onClickOk then returns early until a new photo
     * arrives.
     */
    private val retryReducer = Reducer<Unit, AiCorrectionReadFromImageContract.State, AiCorrectionReadFromImageContract.Effect> { _, state ->
        (state ?: AiCorrectionReadFromImageContract.State()).copy(
            screenPhase = AiCorrectionReadFromImageContract.ScreenPhase.CAPTURE,
            capturedImageUri = null,
            isCaptureInProgress = false,
        ).toReduceResult()
    }

    /**
     * Each reducer falls back to a default State when given null, so it always yields a full
     * state.
     */
    private val savingStartReducer = Reducer<Unit, AiCorrectionReadFromImageContract.State, AiCorrectionReadFromImageContract.Effect> { _, state ->
        (state ?: AiCorrectionReadFromImageContract.State()).copy(isSaving = true).toReduceResult()
    }
}
