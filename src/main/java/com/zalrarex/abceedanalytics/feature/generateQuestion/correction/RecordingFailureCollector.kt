/*
 * Handles a reported recording failure. It logs the cause, then decides whether the failure still
 * matters, then asks the use case to close the failed capture. After that it moves the recording
 * UI into an error state and runs the failure reducer, reading and writing view-model fields
 * directly.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionRecordingFailure
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RecordingFailureCollector(
    private val launchScope: CoroutineScope,
    private val viewModel: AiCorrectionFreeWritingViewModel
) : FlowCollector<AiCorrectionRecordingFailure> {
    override suspend fun emit(failure: AiCorrectionRecordingFailure) {
        val throwable = failure.cause
        launchScope.logWarn(throwable)
        val recordingState = viewModel._uiState.value.recordingState
        val isStartRequestActive =
            recordingState.showRecordButtonAsLoading ||
                    recordingState.showStopButtonAsLoading
        // A failure after the recording has already finished is ignored once logged, unless a
        // record or stop button is still loading.
        if (recordingState.mode == RecordingMode.Recorded && !isStartRequestActive) {
            return
        }
        // If closing the capture returns false, nothing is changed.
        val closeResult = viewModel.useCase.closeFailedRecordingCapture(failure)
        if (!closeResult) {
            return
        }

        // The current start attempt id is stored as aborted.
        viewModel.abortedRecordingStartAttemptId =
            viewModel.recordingStartAttemptId
        // Only an active recording has a timer and guided audio to stop.
        if (recordingState.mode == RecordingMode.Recording) {
            viewModel.recordingTimerJob?.cancel()
            viewModel.stopGuidedAudioDuringRecording()
        }
        // The error update tells the reducer whether a recording file path still exists.
        val hasRecording = viewModel.useCase.getRecordingFilePath() != null
        viewModel._uiState.updateNonNull(
            AiCorrectionFreeWritingViewModel.RecordingStateUpdate.OnRecordingError(hasRecording),
            viewModel.recordingStateReducer
        )
        viewModel._uiState.updateNonNull(Unit, viewModel.recordingFailedReducer)
    }
}
