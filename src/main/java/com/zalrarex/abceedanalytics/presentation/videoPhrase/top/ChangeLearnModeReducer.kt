/*
 * Sets the learning mode on the video phrase top screen state and returns the result with no
 * effect; when there is no state yet, it starts from the default state.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect

/**
 * 学習モード変更リデューサー
 *
 * 学習モードを変更する。
 */
object ChangeLearnModeReducer :
    Reducer<LearnMode, VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState, UiEffect> {
    /**
     * State リデューサー
     *
     * @param mode 学習モード
     * @param state 画面状態
     * @return 画面状態
     */
    override fun reduce(
        mode: LearnMode,
        state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState?,
    ): ReduceResult<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState, UiEffect> {
        // A null state means nothing has been reduced yet, so defaults fill every field other than
        // the mode.
        val initialState = state ?: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState()

        return initialState
            .copy(
                currentLearningMode = mode,
            )
            .toReduceResult()
    }
}
