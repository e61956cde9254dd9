/*
 * Defines the MVI contract for the conversation scenario top screen: the state it renders, the
 * intents user actions send, and the one-shot effects for navigation. State wraps a TopState that
 * is either loading, an error or a success carrying four scenario lists. OnClickSeeMore holds the
 * same filter, purposeId and title fields as NavigateToScenarioDetail, and OnClickScenario the
 * same scenarioId as NavigateToLessonList. Both filter and purposeId are nullable.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationPurposeSectionResponse
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopScenarioResponse
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object ConversationScenarioContract {

    // Top화면 contract

    data class State(
        val topState: TopState = TopState.Loading,
        val isSelectMode: Boolean = false,
        val selectedScenarioId: Int? = null,
    ) : UiState {
        /**
         * Only the class name of topState is reported, e.g. "ConversationTop(topState=Success)",
         * so the content lists, isSelectMode and selectedScenarioId never appear in it.
         */
        override val stateDescription: String
            get() = "ConversationTop(topState=${topState::class.simpleName})"
    }

    sealed interface Intent {
        data object OnClickRetry : Intent
        data object OnClickBack : Intent
        data class OnClickSeeMore(
            val filter: String?,
            val purposeId: Int?,
            val title: String,
        ) : Intent

        data class OnClickScenario(
            val scenarioId: Int,
        ) : Intent
    }
    sealed interface Effect : UiEffect {
        data object NavigateBack : Effect
        data class NavigateToScenarioDetail(
            val filter: String?,
            val purposeId: Int?,
            val title: String,
        ) : Effect

        data class NavigateToLessonList(
            val scenarioId: Int,
        ) : Effect
    }
    sealed interface TopState {
        data object Loading : TopState
        data class Error(val error: TopError) : TopState
        data class Success(val topContent: ConversationTopContent) : TopState
    }

    data class ConversationTopContent(
        val inProgress: List<ConversationTopScenarioResponse>,
        val newArrivals: List<ConversationTopScenarioResponse>,
        val popularRanking: List<ConversationTopScenarioResponse>,
        val byPurpose: List<ConversationPurposeSectionResponse>,
    )

    /**
     * NetworkError is the only case, so a `when` over TopError needs just one branch.
     */
    sealed interface TopError {
        data object NetworkError : TopError
    }
}
