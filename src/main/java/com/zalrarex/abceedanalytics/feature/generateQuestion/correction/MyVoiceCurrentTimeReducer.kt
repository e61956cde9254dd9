/*
 * Applies a MyVoiceTimeUpdate to the state, storing its time in seconds and its highlighted word
 * id together.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object MyVoiceCurrentTimeReducer :
    Reducer<AiCorrectionFreeWritingResultViewModel.MyVoiceTimeUpdate, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * Both values come from the same update and are written in one copy, so they stay in step; a
     * null state starts from a default State(), and only these two fields change.
     */
    override fun reduce(
        v: AiCorrectionFreeWritingResultViewModel.MyVoiceTimeUpdate,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                myVoiceCurrentTimeSec = v.timeSec,
                lastHighlightedWordId = v.highlightedWordId,
            ).toReduceResult()
}
