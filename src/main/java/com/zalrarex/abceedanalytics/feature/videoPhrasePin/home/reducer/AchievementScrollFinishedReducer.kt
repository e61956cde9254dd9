/*
 * Reacts to the end of the scroll to the achievement card. It flags the card as scrolled into view
 * and advances it one stage via advanceAchievementCard.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 達成カードまでのスクロールが終わったことを受ける Reducer。
 * 初回のみスクロール完了を記録し、達成カードを一段進める。
 */
internal class AchievementScrollFinishedReducer :
    Reducer<Unit, State, Effect> {

    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        val ach = state.achievement
        // The hasScrolledIntoView flag stops later scroll-finished events from advancing the card
        // a second time.
        if (ach == null || ach.hasScrolledIntoView) return state.toReduceResult()
        return state.copy(achievement = ach.copy(hasScrolledIntoView = true))
            .advanceAchievementCard()
    }
}
