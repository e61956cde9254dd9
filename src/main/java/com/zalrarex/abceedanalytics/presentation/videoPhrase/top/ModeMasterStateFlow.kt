/*
 * Exposes the mode-master part of a stream of top-screen states as a flow of its own, built by
 * hand with no operators.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterState
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeMasterStateFlow(
    private val upstream: Flow<VideoPhraseStudyTopState?>
) : Flow<VideoPhraseStudyTopModeMasterState?> {
    override suspend fun collect(collector: FlowCollector<VideoPhraseStudyTopModeMasterState?>) {
        // Each collect starts a new upstream collection through a new ModeMasterStateCollector, so
        // emissions map one-to-one, with none dropped, merged or buffered.
        upstream.collect(ModeMasterStateCollector(collector))
    }
}
