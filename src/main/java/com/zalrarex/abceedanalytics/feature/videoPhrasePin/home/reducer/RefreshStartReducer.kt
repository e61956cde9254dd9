/*
 * Starts a re-fetch while keeping what is already on screen. A Loaded card stays visible, anything
 * else becomes Loading, and requestVersion always rises by one. While an achievement is set, the
 * scene animation and pendingPin survive so that presentation is not cut short; otherwise both are
 * cleared, as in LoadStartReducer. isAwaitingContentRefresh comes straight from the caller.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 다시 조회 시작 reducer.
 * 이미 로드된 카드는 유지하고 그 외엔 로딩으로 전환한다. 성취 연출 중이면 장면 애니메이션과 pending 카드를 유지한다.
 * Launching 중인 복습 fetch 상태는 Idle로 되돌린다.
 */
internal class RefreshStartReducer :
    Reducer<RefreshStartReducer.Source, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {

    /**
     * awaitsContentChange is copied into isAwaitingContentRefresh unchanged, replacing whatever
     * value was there before.
     */
    data class Source(
        val awaitsContentChange: Boolean,
    )

    override fun reduce(
        source: Source,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        val c = state
        /**
         * Any non-null achievement defers the reset, whether or not it shows a dialog.
         */
        val defer = c.achievement != null
        val nextPin =
            if (c.pin is HomePhraseLearningPinContract.PinUiState.Loaded) c.pin else HomePhraseLearningPinContract.PinUiState.Loading
        return c
            .copy(
                pin = nextPin,
                requestVersion = c.requestVersion + 1,
                sceneAnimation = if (defer) {
                    c.sceneAnimation
                } else {
                    HomePhraseLearningPinContract.SceneAnimation.None
                },
                pendingPin = if (defer) c.pendingPin else null,
                reviewFetch = c.reviewFetch.let {
                    if (it == HomePhraseLearningPinContract.ReviewFetchUiState.Launching) {
                        null
                    } else {
                        it
                    }
                } ?: HomePhraseLearningPinContract.ReviewFetchUiState.Idle,
                isAwaitingContentRefresh = source.awaitsContentChange,
            ).toReduceResult()
    }
}
