/*
 * Applies a review-mode filter change to the screen state by copying the review type and the
 * past-days, wrong-count and question-status filters from the intent into the review-mode
 * substate.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect

/**
 * レビューモードフィルター条件リデューサー
 *
 * レビューモードのフィルター条件を変更する。
 */
object ModeReviewFilterCondReducer :
    Reducer<
        VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeModeReviewFilter,
        VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState,
        UiEffect,
    > {
    override fun reduce(
        intent: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeModeReviewFilter,
        state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState?,
    ): ReduceResult<
            VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState,
            UiEffect,
    > {

        val initialState = state ?:
            VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState()

        // modeReviewState may be null, so a default review state is created first. The four filter
        // fields are always overwritten with the intent's values, and the other review fields keep
        // their current or default values.
        return initialState.copy(
            modeReviewState = (initialState.modeReviewState ?: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeReviewState()).copy(
                reviewType = intent.reviewType,
                filterOfPastDaysCount = intent.pastDaysCount,
                filterOfWrongCount = intent.wrongCount,
                filterOfQuestionStats = intent.questionStatusFilter,
            )
        )
            .toReduceResult()
    }
}
