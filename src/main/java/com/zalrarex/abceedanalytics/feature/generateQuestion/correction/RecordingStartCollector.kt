/*
 * Handles the recorder's start signal by marking recording as started, starting the recording
 * timer, then starting accompanying audio for karaoke or shadowing.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.updateNonNull
import kotlinx.coroutines.flow.FlowCollector

internal class RecordingStartCollector(
    private val viewModel: AiCorrectionFreeWritingViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Only react while the record button is waiting for the recorder to start
        if (viewModel._uiState.value.recordingState.showRecordButtonAsLoading) {
            viewModel._uiState.updateNonNull(
                AiCorrectionFreeWritingViewModel.RecordingStateUpdate.OnRecordingStarted,
                viewModel.recordingStateReducer
            )
            // The timer starts only after the state update, so it runs once the state already
            // shows recording as started.
            viewModel.startRecordingTimer()
            // Karaoke is checked first, so only startAudioDuringRecording(true) runs if both flags
            // are set, and with neither flag no audio starts.
            if (viewModel._uiState.value.isKaraoke) {
                viewModel.startAudioDuringRecording(true)
            } else if (viewModel._uiState.value.isShadowing) {
                viewModel.startAudioDuringRecording(false)
            }
        }
    }
}
