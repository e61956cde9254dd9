/*
 * Clears isStartingLearning on prevState once the learning-start check ends, leaving screenState
 * and every other State field unchanged.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 学習開始チェック終了時リデューサー
 */
internal class StartLearningCheckFinishReducer : Reducer<Unit, State, Effect> {

    /**
     * prevState must be non-null: requireNotNull throws IllegalArgumentException otherwise, so
     * this reducer cannot create a State.
     */
    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        return requireNotNull(prevState).copy(
            isStartingLearning = false
        ).toReduceResult()
    }
}
