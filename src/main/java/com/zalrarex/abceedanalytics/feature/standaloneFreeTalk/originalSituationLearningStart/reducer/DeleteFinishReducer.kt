/*
 * Turns the isDeleting flag off to end the deleting phase. DeleteStartReducer turns the same flag
 * on. The source is Unit, so the reducer takes no input.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 削除中ステートを戻す。 */
class DeleteFinishReducer :
    Reducer<
        Unit,
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > {
    /**
     * Requires an existing state: a null prevState throws IllegalArgumentException. Every other
     * field is copied over unchanged. The reducer still runs when isDeleting is already false.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkOriginalSituationLearningStartContract.State?,
    ): ReduceResult<
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > = requireNotNull(prevState).copy(isDeleting = false).toReduceResult()
}
