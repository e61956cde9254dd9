/*
 * Clears a shown review-fetch error and nothing else, with no effect emitted.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 복습 문제 fetch 오류를 닫는다. Failed 상태일 때만 Idle로 되돌린다. */
internal class ReviewFetchErrorDismissReducer :
    Reducer<Unit, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        // Any state other than Failed, for example Fetching, is returned untouched, so a dismiss
        // that arrives while a retry runs does not reset it to Idle.
        if (state.reviewFetch != HomePhraseLearningPinContract.ReviewFetchUiState.Failed) {
            return state.toReduceResult()
        }
        return state.copy(reviewFetch = HomePhraseLearningPinContract.ReviewFetchUiState.Idle).toReduceResult()
    }
}
