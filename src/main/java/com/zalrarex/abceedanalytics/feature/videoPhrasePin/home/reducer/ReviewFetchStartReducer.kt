/*
 * Marks the review fetch as Fetching whatever its previous value was, including Failed or
 * Launching, and emits no effect. ReviewQuestionsResultReducer later moves it to Failed, Idle or
 * Launching.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 복습 문제 조회 시작으로 fetch 로딩 상태를 전환한다. */
internal class ReviewFetchStartReducer :
    Reducer<Unit, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        // Only reviewFetch changes; pin, requestVersion and all other fields keep their values.
        return state.copy(reviewFetch = HomePhraseLearningPinContract.ReviewFetchUiState.Fetching).toReduceResult()
    }
}
