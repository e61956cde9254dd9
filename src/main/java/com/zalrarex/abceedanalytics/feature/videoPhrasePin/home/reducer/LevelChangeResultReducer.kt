/*
 * Applies the outcome of a level change submitted from the modal. A null source means failure, and
 * a non-null source carries the new pin data. Success rebuilds the pin from that data, while
 * failure either keeps the modal open with an error or closes it. No effect is emitted in any
 * case.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinData
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.SceneAnimation
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.toContentUiModel
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * レベル変更の結果を受ける Reducer。
 * 成功時は pin を source で差し替えて requestVersion を進め、モーダルを閉じる。
 * 失敗時はピン表示中ならモーダルにエラーを出し、そうでなければモーダルを閉じる。
 */
internal class LevelChangeResultReducer :
    Reducer<HomePhraseLearningPinData?, State, Effect> {

    override fun reduce(
        source: HomePhraseLearningPinData?,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        // Results that arrive after the modal has been closed are ignored, leaving the state
        // unchanged.
        val modal = state.modal ?: return state.toReduceResult()
        val newState = if (source == null) {
            // Only a loaded pin keeps the modal open, with submission stopped and the error shown.
            // With any other pin state the modal is dismissed.
            if (state.pin is PinUiState.Loaded) {
                state.copy(modal = modal.copy(isSubmitting = false, showsSubmitError = true))
            } else {
                state.copy(modal = null)
            }
        } else {
            state.copy(
                pin = PinUiState.Loaded(source.toContentUiModel()),
                requestVersion = state.requestVersion + 1,
                sceneAnimation = SceneAnimation.None,
                modal = null,
                pendingPin = null,
            )
        }
        return newState.toReduceResult()
    }
}
