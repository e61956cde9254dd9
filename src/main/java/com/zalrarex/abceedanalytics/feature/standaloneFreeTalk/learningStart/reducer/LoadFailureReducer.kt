package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.ScreenState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * ロード失敗リデューサー
 */
internal class LoadFailureReducer : Reducer<Unit, State, Effect> {

    /**
     * Only screenState becomes Error. copy carries every other State field over, so
     * isStartingLearning keeps its previous value after a failed load.
     */
    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        return requireNotNull(prevState).copy(
            screenState = ScreenState.Error
        ).toReduceResult()
    }
}
