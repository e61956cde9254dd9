/*
 * Handles a request to close the achievement dialog. It marks the achievement as exiting and asks
 * for the achievement sound to fade out. Committing the pending pin is left to the exit-finished
 * step that follows.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 達成ダイアログを閉じる。表示中かつ退場中でなければ退場状態にし、達成音をフェードアウトさせる。
 */
internal class AchievementCloseReducer :
    Reducer<Unit, State, Effect> {

    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        val achievement = state.achievement
        // These guards make closing idempotent: a close before the dialog is shown, or a second
        // close while exiting, returns the state unchanged with no effect.
        if (achievement == null || !achievement.showsDialog || achievement.isExiting) return state.toReduceResult()
        return state.copy(achievement = achievement.copy(isExiting = true))
            .toReduceResult(Effect.FadeOutAchievementSound)
    }
}
