/*
 * Rewinds both audio players' progress to zero and clears the last highlighted word, keeping the
 * rest of the state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultAudioProgressResetReducer : Reducer<
        Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // Only the own-voice track has its current time reset, because no model-voice time field
        // appears here. Setting lastHighlightedWordId to null means the state no longer names a
        // word from the earlier playback position.
        return current.copy(
            myVoiceProgress = 0f,
            modelVoiceProgress = 0f,
            myVoiceCurrentTimeSec = 0f,
            lastHighlightedWordId = null
        ).toReduceResult()
    }
}
