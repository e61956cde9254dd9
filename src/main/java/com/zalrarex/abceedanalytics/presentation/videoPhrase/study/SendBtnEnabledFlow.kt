/*
 * A cold flow of send-button enabled flags: each collect runs the source through a new
 * SendBtnEnabledCollector bound to the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendBtnEnabledFlow(
    private val source: Flow<Any>,
    private val fragment: VideoPhraseStudyPlayerFragment
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Anything thrown by the source or the collector propagates out of this call.
        source.collect(SendBtnEnabledCollector(collector, fragment))
    }
}
