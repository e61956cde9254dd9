package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 学習チェック中を終了する。 */
class StartLearningCheckFinishReducer :
    Reducer<
        Unit,
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > {
    /**
     * Clears isStartingLearning with no guard, so it also runs when the flag is already false.
     * Throws IllegalArgumentException if there is no previous state to copy.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkOriginalSituationLearningStartContract.State?,
    ): ReduceResult<
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > = requireNotNull(prevState).copy(isStartingLearning = false).toReduceResult()
}
