/*
 * Marks the screen as deleting by setting isDeleting to true. The flag stays true until
 * DeleteFinishReducer clears it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 削除開始時のステートを設定する。 */
class DeleteStartReducer :
    Reducer<
        Unit,
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > {
    /**
     * A null prevState throws IllegalArgumentException; this reducer never builds a fresh state.
     * All other fields, including screenState, are carried over from prevState.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkOriginalSituationLearningStartContract.State?,
    ): ReduceResult<
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > = requireNotNull(prevState).copy(isDeleting = true).toReduceResult()
}
