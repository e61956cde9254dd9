/*
 * Handles errors from a recording flow by logging each one and then, unless a finished recording
 * with no pending record or stop action exists, pushing error updates into the view model's UI
 * state. If recording is live, it first cancels the timer and stops guided audio. Two reducers
 * then run in order: the error update, which receives whether a recording file path exists, and
 * then the failure update.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stops the recording timer when recording fails and updates the error UI.
 */
class RecordingErrorCollector(
    private val scope: CoroutineScope,
    private val model: AiCorrectionFreeWritingViewModel,
) : FlowCollector<Throwable> {

    override suspend fun emit(value: Throwable) {
        scope.logWarn(value)
        val recordingUiState = model._uiState.value.recordingState
        val isLoading = recordingUiState.showRecordButtonAsLoading ||
            recordingUiState.showStopButtonAsLoading
        // A finished recording is kept unless a record/stop action is still pending.
        if (recordingUiState.mode == RecordingMode.Recorded && !isLoading) {
            return
        }

        if (recordingUiState.mode == RecordingMode.Recording) {
            // Cancellation happens only in Recording mode, so other modes leave the timer and
            // guided audio untouched.
            model.recordingTimerJob?.cancel()
            model.stopGuidedAudioDuringRecording()
        }

        model._uiState.updateNonNull(
            AiCorrectionFreeWritingViewModel.RecordingStateUpdate.OnRecordingError(
                model.useCase.getRecordingFilePath() != null,
            ),
            model.recordingStateReducer,
        )
        model._uiState.updateNonNull(Unit, model.recordingFailedReducer)
    }
}
