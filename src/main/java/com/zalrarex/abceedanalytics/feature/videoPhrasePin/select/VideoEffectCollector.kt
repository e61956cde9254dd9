/*
 * Collects screen effects and calls onFinish when a Finish effect arrives.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import kotlinx.coroutines.flow.FlowCollector

internal class VideoEffectCollector(
    private val onFinish: () -> Unit,
) : FlowCollector<VideoSelectContract.Effect> {
    /**
     * Runs onFinish on the collecting coroutine, once for each Finish emitted.
     */
    override suspend fun emit(value: VideoSelectContract.Effect) {
        when (value) {
            VideoSelectContract.Effect.Finish -> onFinish()
        }
    }
}
