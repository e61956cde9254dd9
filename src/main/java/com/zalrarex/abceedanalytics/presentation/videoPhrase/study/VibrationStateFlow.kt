package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow of vibration state values.
 *
 * Emits boolean values indicating whether haptic feedback should be enabled.
 */
internal class VibrationStateFlow(
    private val source: Flow<VideoPhraseStudyEvent.State>
) : Flow<Boolean> {

    /**
     * Each collect starts a new collection of the source; nothing is cached or shared.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(VibrationStateMapCollector(collector))
    }
}
