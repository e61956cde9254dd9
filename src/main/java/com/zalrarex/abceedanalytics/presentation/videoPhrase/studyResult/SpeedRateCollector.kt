/*
 * End collector that writes each speed rate to the media control view in the fragment's binding,
 * inside the collecting coroutine.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import kotlinx.coroutines.flow.FlowCollector

class SpeedRateCollector(
    private val fragment: VideoPhraseExplanationFragment,
) : FlowCollector<SpeedRate> {

    override suspend fun emit(value: SpeedRate) {
        fragment.binding.videoPhraseStudyMediaControl.speedRate = value
    }
}
