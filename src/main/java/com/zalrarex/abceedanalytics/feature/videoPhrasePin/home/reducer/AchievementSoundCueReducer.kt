/*
 * Requests the achievement sound that matches the achievement's kind when the card enters. It sets
 * hasEntered so the sound is requested at most once per achievement.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 達成カードの登場時に、種別に応じた達成音を 1 回だけ鳴らす。
 */
internal class AchievementSoundCueReducer :
    Reducer<Unit, State, Effect> {

    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        val ach = state.achievement ?: return state.toReduceResult()
        // No sound is requested once the achievement is exiting or after entry has been recorded.
        // In those cases the state is returned unchanged.
        if (ach.isExiting || ach.hasEntered) return state.toReduceResult()
        val newState = state.copy(achievement = ach.copy(hasEntered = true))
        return newState.toReduceResult(Effect.PlayAchievementSound(kind = ach.kind))
    }
}
