/*
 * Sets the show-corrections flag to the passed value. It does not invert the stored flag.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultViewModelToggleCorrectionsReducer : Reducer<Boolean, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    override fun reduce(
        showCorrections: Boolean,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        // A null state becomes a default State first, so the flag applies even with no prior
        // state.
        return (state ?: AiCorrectionFreeWritingResultContract.State()).copy(showCorrections = showCorrections).toReduceResult()
    }
}
