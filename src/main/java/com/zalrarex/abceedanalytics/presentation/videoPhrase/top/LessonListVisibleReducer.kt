/*
 * Sets whether the lesson list is shown on the video phrase top screen, leaving every other field
 * unchanged and emitting no effect.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect

/**
 * 課題リスト表示リデューサー
 *
 * 課題リスト表示フラグを受けて画面状態を更新する。
 */
object LessonListVisibleReducer :
    Reducer<Boolean, VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState, UiEffect> {
    override fun reduce(
        visible: Boolean,
        state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState?,
    ): ReduceResult<
            VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState,
            UiEffect,
    > {

        // A null state is replaced with defaults before the flag is applied.
        val initialState = state ?:
            VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState()

        return initialState.copy(
            isLessonListVisible = visible,
        )
            .toReduceResult()
    }
}
