/*
 * Reduces each study-result state to its speed rate. It returns without emitting when the state,
 * its explanation or the rate is null, so downstream only sees real rates.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import kotlinx.coroutines.flow.FlowCollector

class SpeedRateMapNotNullCollector<T>(
    private val downstream: FlowCollector<SpeedRate>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be VideoPhraseStudyResultState or null, or this cast throws.
        val state = value as VideoPhraseStudyResultState?
        val result = state?.explanationState?.speedRate
            ?: return
        downstream.emit(result)
    }
}
