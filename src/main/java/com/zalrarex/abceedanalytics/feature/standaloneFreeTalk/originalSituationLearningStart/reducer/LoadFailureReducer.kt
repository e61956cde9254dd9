/*
 * Moves screenState to Error when loading fails. The source is Unit, so the state records only
 * that loading failed, not why.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** ロード失敗ステートを返す。 */
class LoadFailureReducer :
    Reducer<
        Unit,
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > {
    /**
     * Only screenState is replaced. isDeleting, isStartingLearning and englishDifficulty carry
     * over from prevState. Any earlier Success content in screenState is dropped. A null prevState
     * throws IllegalArgumentException.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkOriginalSituationLearningStartContract.State?,
    ): ReduceResult<
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > = requireNotNull(prevState)
        .copy(
            screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Error,
        )
        .toReduceResult()
}
