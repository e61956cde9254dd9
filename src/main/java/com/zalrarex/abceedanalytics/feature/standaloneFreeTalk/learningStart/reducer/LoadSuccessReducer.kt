package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.ScreenState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.SituationDetailUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * ロード成功リデューサー
 */
internal class LoadSuccessReducer : Reducer<SituationDetailUiModel, State, Effect> {

    override fun reduce(
        source: SituationDetailUiModel,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // The loaded model becomes the Success content as given and replaces any earlier Loading
        // or Error screen state. Other State fields, such as isStartingLearning, stay unchanged.
        return requireNotNull(prevState).copy(
            screenState = ScreenState.Success(
                content = source
            )
        ).toReduceResult()
    }
}
