/*
 * Writes a chosen review action type into the top-screen state, building a default state and a
 * default review sub-state when either is missing. Only modeReviewActionType changes, and copy
 * carries over every other field.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.domain.entity.api.videos.ModeReviewActionType
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.Effect
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeReviewState
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState

internal object ReviewActionTypeReducer: Reducer<ModeReviewActionType, VideoPhraseStudyTopState, Effect> {
    override fun reduce(reviewActionType: ModeReviewActionType, state: VideoPhraseStudyTopState?): ReduceResult<VideoPhraseStudyTopState, Effect> {
        // A null state falls back to a default VideoPhraseStudyTopState, so a result state is
        // produced even when nothing has been stored yet.
        return (state ?: VideoPhraseStudyTopState()).let {
            it.copy(
                modeReviewState = (it.modeReviewState ?: VideoPhraseStudyTopModeReviewState())
                    .copy(modeReviewActionType = reviewActionType)
            )
        }.toReduceResult()
    }
}
