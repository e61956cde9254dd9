/*
 * Begins an achievement sequence from a kind and a loaded pin. The new pin is held back as
 * pendingPin while the current pin stays on screen. A ScrollToPin effect starts the scroll whose
 * completion is handled by the scroll-finished step.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.AchievementUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 達成演出を開始する。
 *
 * 指定された kind の [AchievementUiState] を作り、[PinUiState.Loaded] を pendingPin として保持する。
 * モーダルを閉じ、ピンまでスクロールさせる。
 */
internal class AchievementStartReducer :
    Reducer<AchievementStartReducer.Source, State, Effect> {

    /**
     * Input for the reducer: which achievement was reached, and the loaded pin to show after the
     * sequence ends.
     */
    data class Source(
        val kind: AchievementUiState.Kind,
        val pending: PinUiState.Loaded,
    )

    override fun reduce(
        source: Source,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        /**
         * Any previous achievement is replaced outright, and the dialog starts hidden until the
         * card has advanced through its stages. Level and solved question count are copied from
         * the pending content.
         */
        return (prevState ?: State()).copy(
            modal = null,
            achievement = AchievementUiState(
                kind = source.kind,
                level = source.pending.content.level,
                solvedQuestionCount = source.pending.content.questionCount,
                showsDialog = false,
            ),
            pendingPin = source.pending,
        ).toReduceResult(Effect.ScrollToPin)
    }
}
