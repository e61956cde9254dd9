/*
 * Records the chosen LearningMode in state and wraps the copy with toReduceResult.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object LearningModeReducer : Reducer<LearningMode, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: LearningMode,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // A null state becomes a default State, so selecting a mode first still gives a complete
        // state.
        val current = state ?: AiCorrectionFreeWritingContract.State()
        return current.copy(selectedLearningMode = action).toReduceResult()
    }
}
