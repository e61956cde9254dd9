/*
 * Four recording lifecycle states; no transition rules are enforced here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

enum class RecordingState {
    Initialized,
    Started,
    Paused,
    Stopped
}
