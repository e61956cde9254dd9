package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.ScreenState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * ロード開始リデューサー
 */
internal class LoadStartReducer : Reducer<Unit, State, Effect> {

    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Replacing screenState with Loading drops any content held by an earlier Success.
        // isStartingLearning is kept from prevState.
        return requireNotNull(prevState).copy(
            screenState = ScreenState.Loading
        ).toReduceResult()
    }
}
