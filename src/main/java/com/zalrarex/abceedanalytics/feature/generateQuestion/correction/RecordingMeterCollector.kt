/*
 * Forwards each integer meter reading from a flow into the view model's recording state through
 * its recording state reducer, as a SetMeterValue update.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import kotlinx.coroutines.flow.FlowCollector

internal class RecordingMeterCollector(
    private val viewModel: AiCorrectionFreeWritingViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Readings that arrive in any mode other than Recording are dropped, so the meter does not
        // change before or after recording.
        if (viewModel._uiState.value.recordingState.mode == RecordingMode.Recording) {
            viewModel._uiState.updateNonNull(
                AiCorrectionFreeWritingViewModel.RecordingStateUpdate.SetMeterValue(value),
                viewModel.recordingStateReducer
            )
        }
    }
}
