/*
 * Ends the review-fetch cycle that ReviewFetchStartReducer began. Its input is a Source, either a
 * list of question ids or Failed, and only reviewFetch changes. The one effect,
 * LaunchReviewSession, is emitted only for a non-empty list. Launching is later turned back into
 * Idle by RefreshStartReducer, and Failed by ReviewFetchErrorDismissReducer.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 복습 문제 조회 결과를 처리한다.
 * 성공하고 문제가 있으면 Launching으로 두고 복습 세션 진입 effect를 낸다.
 * 성공이지만 문제가 0개면 Idle로 되돌린다. 실패면 Failed로 둔다.
 */
internal class ReviewQuestionsResultReducer :
    Reducer<ReviewQuestionsResultReducer.Source, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {

    /**
     * Carries the fetch outcome. The ids are forwarded to the effect exactly as given, with no
     * sorting or removal of duplicates.
     */
    sealed interface Source {
        data class Fetched(
            val questionIds: List<Int>,
        ) : Source

        data object Failed : Source
    }

    override fun reduce(
        source: Source,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        return when (source) {
            is Source.Failed -> {
                state.copy(reviewFetch = HomePhraseLearningPinContract.ReviewFetchUiState.Failed).toReduceResult()
            }
            is Source.Fetched -> {
                // An empty list returns to Idle with no effect, so no session starts for zero
                // questions. For example, listOf() gives Idle, while listOf(3, 7) gives Launching
                // plus LaunchReviewSession([3, 7]).
                if (source.questionIds.isEmpty()) {
                    state.copy(reviewFetch = HomePhraseLearningPinContract.ReviewFetchUiState.Idle).toReduceResult()
                } else {
                    state
                        .copy(reviewFetch = HomePhraseLearningPinContract.ReviewFetchUiState.Launching)
                        .toReduceResult(HomePhraseLearningPinContract.Effect.LaunchReviewSession(source.questionIds))
                }
            }
        }
    }
}
