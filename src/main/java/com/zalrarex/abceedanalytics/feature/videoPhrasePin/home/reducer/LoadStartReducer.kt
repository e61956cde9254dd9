/*
 * Puts the pin card back into Loading for a fresh request and raises requestVersion by one, so 3
 * becomes 4 and the new request carries a version no earlier one had. The same copy also clears
 * the scene animation, pendingPin and the content-refresh wait, and no effect is emitted.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 카드를 로딩 상태로 전환하고 요청 버전을 올린다. 장면 애니메이션, pending 카드, 내용 변경 대기 플래그를 초기화한다. */
internal class LoadStartReducer :
    Reducer<Unit, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        // With no previous state, the default State is the base, so even the first load gets a
        // requestVersion one higher than the default's.
        val state = prevState ?: HomePhraseLearningPinContract.State()
        return state
            .copy(
                pin = HomePhraseLearningPinContract.PinUiState.Loading,
                requestVersion = state.requestVersion + 1,
                sceneAnimation = HomePhraseLearningPinContract.SceneAnimation.None,
                pendingPin = null,
                isAwaitingContentRefresh = false,
            ).toReduceResult()
    }
}
