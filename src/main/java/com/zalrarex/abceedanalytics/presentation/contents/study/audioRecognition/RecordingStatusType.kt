/*
 * Two recording states, each exposing its own name as rawValue.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

enum class RecordingStatusType(val rawValue: String) {
    RECORDING("RECORDING"),
    STOP("STOP")
}
