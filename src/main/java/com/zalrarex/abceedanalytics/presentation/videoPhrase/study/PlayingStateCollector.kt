/*
 * Maps each upstream study state to its player's playing flag and forwards that Boolean
 * downstream.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.FlowCollector

class PlayingStateCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Every upstream value must be a State; any other type throws and ends collection.
        val state = (value as VideoPhraseStudyEvent.State)
        downstream.emit(state.playerState.isPlaying)
    }
}
