/*
 * Defines the state, intents and effects for the free-talk learning history screen. State holds an
 * optional situation filter, the current screen phase and an optional filter header. The screen
 * sends Intent values for close, item taps and retry, and gets one-shot Effect values for
 * navigation.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object StandaloneFreeTalkLearningHistoryContract {

    data class State(
        val situationId: Int?,
        val screenState: ScreenState = ScreenState.Loading,
        val filterHeader: FilterHeaderUiModel? = null,
    ) : UiState {
        // 状況フィルタが指定されているとき true
        val isFilterMode: Boolean get() = situationId != null

        /**
         * Only the simple class name of screenState is used, so a Success list's items never
         * appear here; for example, no filter while loading gives
         * "FreeTalkLearningHistory(filter=null, screen=Loading)".
         */
        override val stateDescription: String
            get() = "FreeTalkLearningHistory(filter=$situationId, screen=${screenState::class.simpleName})"
    }

    sealed interface ScreenState {
        data object Loading : ScreenState
        data object Error : ScreenState
        data object Empty : ScreenState
        data class Success(val historyList: List<HistoryItemUiModel>) : ScreenState
    }

    data class FilterHeaderUiModel(
        val title: String,
        val characterImageUrl: String,
    )

    data class HistoryItemUiModel(
        val conversationId: Int,
        val dateText: String,
        val title: String,
        val characterImageUrl: String,
        val evaluationLabel: String,
    )

    sealed interface Intent {
        data object OnClickClose : Intent
        data class OnClickItem(val conversationId: Int) : Intent
        data object OnClickRetry : Intent
    }

    sealed interface Effect : UiEffect {
        data object NavigateClose : Effect

        // 履歴詳細へ遷移する
        data class NavigateToDetail(val conversationId: Int) : Effect
    }
}
