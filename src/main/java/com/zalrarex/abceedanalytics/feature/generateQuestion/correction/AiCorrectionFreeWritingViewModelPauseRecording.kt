/*
 * Pauses the use case's recording as a suspending extension on the view model.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

internal suspend fun AiCorrectionFreeWritingViewModel.pauseRecordingOnStop() {
    useCase.pauseRecording()
}
