/*
 * Defines the history screen's MVI contract. State wraps exactly one ScreenState: Skeleton carries
 * only a content badge, Success carries the loaded history, and Error carries nothing. Intent
 * lists the user's taps (close, retry, pick a conversation), and Effect lists the one-off
 * navigation events that carry the picked conversation id onward.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object TalkCafeHistoryContract {

    data class State(
        val screenState: ScreenState,
    ) : UiState {
        /**
         * Derived from screenState, so it is non-null only in Success; Skeleton and Error expose
         * no history.
         */
        val history: HistoryUiModel?
            get() = (screenState as? ScreenState.Success)?.history

        /**
         * Outside Success, rows prints as "null" rather than 0, which tells "not loaded" apart
         * from an empty list.
         */
        override val stateDescription: String
            get() = "TalkCafeHistory(screen=${screenState::class.simpleName}, rows=${history?.conversations?.size})"
    }

    data class HistoryUiModel(
        val talkContent: TalkContentUiModel,
        val conversations: List<ConversationUiModel>,
    ) {
        /**
         * True for a successfully loaded history that has zero conversations, as opposed to a
         * missing one.
         */
        val isEmpty: Boolean
            get() = conversations.isEmpty()
    }

    sealed interface ScreenState {
        data class Skeleton(val badge: ContentBadge) : ScreenState
        data class Success(val history: HistoryUiModel) : ScreenState
        data object Error : ScreenState
    }

    data class TalkContentUiModel(
        val badge: ContentBadge,
        val imageUrl: String,
        val title: String,
    )

    data class ConversationUiModel(
        val id: Int,
        val dateText: String?,
        val characterImageUrl: String,
        val episodeLabels: List<String>,
        val firstUserLine: String,
    )

    enum class ContentBadge {
        MOVIE,
        DRAMA,
        TED,
        NEWS,
    }

    sealed interface Intent {
        data object OnClickClose : Intent
        data object OnClickRetry : Intent
        data class OnClickConversation(val conversationId: Int) : Intent
    }

    sealed interface Effect : UiEffect {
        data object NavigateClose : Effect
        data class NavigateToResult(val conversationId: Int) : Effect
    }
}
