/*
 * Applies one recording event to the recording UI state, then derives two linked values from the
 * result. Each RecordingStateUpdate case edits only the fields it names on the current
 * RecordingUiState, except Reset, which starts over from defaults. Once the new recording state is
 * chosen, a Reset also bumps readingProgressResetKey. The playback controller is disabled whenever
 * the new state is recording or the record button shows loading, and enabled otherwise.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.design.component.recording.RecordingUiState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelRecordingStateReducer :
    Reducer<AiCorrectionFreeWritingViewModel.RecordingStateUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        update: AiCorrectionFreeWritingViewModel.RecordingStateUpdate,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingContract.State()
        val currentRecording = current.recordingState
        val nextRecording = when (update) {
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.SetMeterValue -> {
                currentRecording.copy(meterValue = update.meterValue)
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.OnRecordingStarted -> {
                currentRecording.copy(
                    mode = RecordingMode.Recording,
                    isRecordButtonEnabled = true,
                    isStopButtonEnabled = true,
                    showRecordButtonAsLoading = false
                )
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.OnPauseWhileRecording -> {
                currentRecording.copy(
                    mode = RecordingMode.Recorded,
                    isRecordButtonEnabled = true,
                    isStopButtonEnabled = true,
                    showRecordButtonAsLoading = false,
                    showStopButtonAsLoading = false
                )
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.OnRecordingError -> {
                // A failed recording keeps its progress bar only if a file exists and some time
                // was recorded. For example, hasRecordingFile true with elapsedSeconds 0 gives
                // false.
                val shouldPreserveProgressBar = update.hasRecordingFile && currentRecording.elapsedSeconds > 0
                // Being Recorded already also keeps the bar, so an error after a finished take
                // stays Recorded. For example, mode Recording with no file falls to NotRecorded.
                val shouldKeepProgressBar = currentRecording.mode == RecordingMode.Recorded || shouldPreserveProgressBar
                currentRecording.copy(
                    mode = if (shouldKeepProgressBar) RecordingMode.Recorded else RecordingMode.NotRecorded,
                    isRecordButtonEnabled = true,
                    isStopButtonEnabled = true,
                    showRecordButtonAsLoading = false,
                    showStopButtonAsLoading = false
                )
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.ShowRecordLoading -> {
                // Disables the record button while a start is pending and leaves mode unchanged;
                // the loading flag alone disables the player below.
                currentRecording.copy(
                    isRecordButtonEnabled = false,
                    showRecordButtonAsLoading = true
                )
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.ResetRecordLoading -> {
                // Backs out of a start: mode returns to the caller-supplied modeBeforeStart and
                // the record button is usable again, while the stop-button flags stay as they
                // were.
                currentRecording.copy(
                    mode = update.modeBeforeStart,
                    isRecordButtonEnabled = true,
                    showRecordButtonAsLoading = false
                )
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.ShowStopLoading -> {
                // isStopButtonEnabled is false only between this and OnStopCompleted or
                // OnRecordingError, which set it back to true.
                currentRecording.copy(
                    isStopButtonEnabled = false,
                    showStopButtonAsLoading = true
                )
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.OnStopCompleted -> {
                // Finishing a stop moves to Recorded but leaves showRecordButtonAsLoading
                // untouched, unlike OnPauseWhileRecording, which clears both loading flags.
                currentRecording.copy(
                    mode = RecordingMode.Recorded,
                    isRecordButtonEnabled = true,
                    isStopButtonEnabled = true,
                    showStopButtonAsLoading = false
                )
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.SetPlaying -> {
                currentRecording.copy(isPlaying = update.isPlaying)
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.SetElapsedSeconds -> {
                currentRecording.copy(elapsedSeconds = update.seconds)
            }
            is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.Reset -> {
                // Discards every recording field, including meterValue, elapsedSeconds and
                // isPlaying, by building a default RecordingUiState.
                RecordingUiState()
            }
        }
        // Only Reset increments readingProgressResetKey, one per Reset, so 3 becomes 4; every
        // other update copies the key unchanged.
        val shouldResetReadingAnimation = update is AiCorrectionFreeWritingViewModel.RecordingStateUpdate.Reset
        // The player's isEnabled is the negation of this. After OnRecordingStarted the mode is
        // Recording, so the player is disabled. After OnStopCompleted the mode is Recorded, so the
        // player is enabled unless showRecordButtonAsLoading was still true.
        val shouldKeepPlayButtonEnabled = nextRecording.mode == RecordingMode.Recording ||
            nextRecording.showRecordButtonAsLoading
        // isEnabled is recomputed on every update here, so an isEnabled value set by the
        // playing-controller reducer is replaced by the next recording event; the controller's
        // other fields are copied.
        return current.copy(
            recordingState = nextRecording,
            readingProgressResetKey = if (shouldResetReadingAnimation) {
                current.readingProgressResetKey + 1
            } else {
                current.readingProgressResetKey
            },
            playingControllerState = current.playingControllerState.copy(
                isEnabled = !shouldKeepPlayButtonEnabled
            )
        ).toReduceResult()
    }
}
