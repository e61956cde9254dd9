/*
 * Three stages of a recording: not started, in progress, and finished.
 */
package com.zalrarex.abceedanalytics.design.component.recording

enum class RecordingMode {
    NotRecorded,
    Recording,
    Recorded,
}
