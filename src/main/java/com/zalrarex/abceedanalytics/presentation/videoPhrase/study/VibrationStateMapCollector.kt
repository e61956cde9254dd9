/*
 * Receives study states from VibrationStateFlow and forwards each state's isVibration flag to the
 * wrapped Boolean collector.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.FlowCollector

internal class VibrationStateMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        collector.emit((value as VideoPhraseStudyEvent.State).isVibration)
    }
}
