/*
 * Phases of a correction status, used to choose its status text.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.correction

enum class CompositionCorrectionStatusPhase {
    Processing,
    Completed,
    Error,
}
