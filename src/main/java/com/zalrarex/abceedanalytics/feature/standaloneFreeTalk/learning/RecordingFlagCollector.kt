/*
 * Copies each emitted Boolean into isRecording using update, so a concurrent change to another
 * state field is not lost.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Boolean 値を [FreeTalkLearningUiState.isRecording] に反映する軽量 FlowCollector。 */
internal class RecordingFlagCollector(private val model: FreeTalkLearningViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.mutableState.update { it.copy(isRecording = value) }
    }
}
