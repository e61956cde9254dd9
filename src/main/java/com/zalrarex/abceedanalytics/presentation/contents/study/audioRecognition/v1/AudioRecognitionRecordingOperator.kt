/*
 * Turns each RecordingState into calls on a Recording; Stopped pauses before finishing, and states
 * not listed do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState

class AudioRecognitionRecordingOperator(private val recording: Recording) {
    interface Recording {
        fun start()
        fun pause()
        fun finish()
        fun reset()
    }

    fun onStateChanged(state: RecordingState) {
        when(state) {
            RecordingState.Initialized -> recording.reset()
            RecordingState.Started -> recording.start()
            RecordingState.Paused -> recording.pause()
            // Pausing first means finish is reached after a pause, whether or not the recording
            // was already paused.
            RecordingState.Stopped -> {
                recording.pause()
                recording.finish()
            }
            else -> {}
        }
    }
}
