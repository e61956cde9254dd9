/*
 * Sets isStartingLearning to true on prevState when the learning-start check begins; every other
 * State field is copied unchanged.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 学習開始時リデューサー
 */
internal class StartLearningCheckStartReducer : Reducer<Unit, State, Effect> {

    /**
     * A null prevState makes requireNotNull throw IllegalArgumentException.
     */
    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // screenState is carried over, so any earlier Success content is kept during the check.
        return requireNotNull(prevState).copy(
            isStartingLearning = true
        ).toReduceResult()
    }
}
