/*
 * Moves audio playback back to the start for both voices in a single state update.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object AudioProgressResetReducer : Reducer<Unit, State, Effect> {

    /**
     * Zeroes both progress values and the my-voice elapsed seconds and clears
     * lastHighlightedWordId; selectedAudioSource and the loaded answer stay as they are.
     */
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") data: Unit,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(
        myVoiceProgress = 0f,
        modelVoiceProgress = 0f,
        myVoiceCurrentTimeSec = 0f,
        lastHighlightedWordId = null
    ).toReduceResult()
}
