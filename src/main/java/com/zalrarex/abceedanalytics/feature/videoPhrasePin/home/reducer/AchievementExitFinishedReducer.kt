/*
 * Ends the achievement sequence once its exit has finished. It moves the held-back pin into the
 * visible one and clears every piece of achievement-related state in a single copy.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.SceneAnimation
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 達成シーンの退場が終わったことを受ける Reducer。
 * pendingPin を pin にコミットし、達成状態を畳む。
 */
internal class AchievementExitFinishedReducer :
    Reducer<Unit, State, Effect> {

    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        // Without an active achievement there is nothing to commit, so a stray or repeated finish
        // event leaves the state as it is.
        if (state.achievement == null) return state.toReduceResult()
        return state.copy(
            pin = state.pendingPin ?: state.pin,
            sceneAnimation = SceneAnimation.None,
            achievement = null,
            pendingPin = null,
        ).toReduceResult()
    }
}
