/*
 * Holds the display state of the recording controls. The defaults describe an idle, not-recorded
 * control with both buttons enabled, nothing playing, and an empty meter.
 */
package com.zalrarex.abceedanalytics.design.component.recording

data class RecordingUiState(
    val mode: RecordingMode = RecordingMode.NotRecorded,
    val isRecordButtonEnabled: Boolean = true,
    val isStopButtonEnabled: Boolean = true,
    val isPlaying: Boolean = false,
    val meterValue: Int = 0,
    val showRecordButtonAsLoading: Boolean = false,
    val showStopButtonAsLoading: Boolean = false,
    val elapsedSeconds: Int = 0,
)
