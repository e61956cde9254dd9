/*
 * Stores loaded situation details by wrapping the OriginalSituationDetailUiModel source in
 * ScreenState.Success. This replaces the Loading value that LoadStartReducer set.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** ロード成功ステートを設定する。 */
class LoadSuccessReducer :
    Reducer<
        StandaloneFreeTalkOriginalSituationLearningStartContract.OriginalSituationDetailUiModel,
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > {
    /**
     * Unlike the Unit-sourced reducers here, this one uses its source: the given model becomes the
     * Success payload, whatever screenState held before. The other fields stay as in prevState,
     * and a null prevState throws IllegalArgumentException.
     */
    override fun reduce(
        source: StandaloneFreeTalkOriginalSituationLearningStartContract.OriginalSituationDetailUiModel,
        prevState: StandaloneFreeTalkOriginalSituationLearningStartContract.State?,
    ): ReduceResult<
        StandaloneFreeTalkOriginalSituationLearningStartContract.State,
        StandaloneFreeTalkOriginalSituationLearningStartContract.Effect,
    > = requireNotNull(prevState)
        .copy(
            screenState =
                StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success(source),
        ).toReduceResult()
}
