/*
 * Computes the milliseconds left of a recognition job's estimated processing time and passes them
 * to the activity's progress display.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse

import java.util.Date

internal class AudioRecognitionProgressAction(
    private val activity: StudyContentsBaseActivity
) : (FetchSyncResultOfLongRunningRecognizeResponse) -> Unit {
    override fun invoke(response: FetchSyncResultOfLongRunningRecognizeResponse) {
        val now = Date().time
        val startTime = response.startAt.time
        val millisFromStart = now - startTime
        val estimatedProcessSecond = response.estimatedProcessSecond
        // Example: 30 estimated seconds begun 12,000 ms ago gives 18,000; past the estimate the
        // value is negative.
        activity.startAudioRecognitionProgress(
            estimatedProcessSecond.times(1000L) - millisFromStart
        )
    }
}
