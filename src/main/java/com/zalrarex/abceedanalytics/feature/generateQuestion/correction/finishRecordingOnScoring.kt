package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that finishes the current recording before scoring.
 */
internal fun AiCorrectionFreeWritingViewModel.finishRecordingOnScoring(): suspend CoroutineScope.() -> Unit =
    { useCase.finishRecording() }
