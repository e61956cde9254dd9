/*
 * Turns each emitted percentage into the progress fraction of the view model's state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** 0〜100 の int を 0〜1 の比率にして [FreeTalkLearningUiState.progress] に反映する軽量 FlowCollector。 */
internal class ProgressCollector(private val model: FreeTalkLearningViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Input is clamped before dividing, so 42 gives 0.42, 150 gives 1.0 and -5 gives 0.0.
        model.mutableState.update { it.copy(progress = value.coerceIn(0, 100) / 100f) }
    }
}
