/*
 * Sets screenState to Loading when a load begins. LoadSuccessReducer and LoadFailureReducer later
 * replace it with Success or Error.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** ロード開始ステートを返す。 */
class LoadStartReducer :
    Reducer<
        Unit,
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > {
    /**
     * Overwrites screenState with Loading even when it held Success or Error, so a reload hides
     * the earlier content. Other fields are kept, and a null prevState throws
     * IllegalArgumentException.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkOriginalSituationLearningStartContract.State?,
    ): ReduceResult<
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > = requireNotNull(prevState)
        .copy(
            screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Loading,
        )
        .toReduceResult()
}
