/*
 * Holds the MVI contract for a screen that shows one original free-talk situation before learning
 * starts: its UI state, the intents it accepts and the one-off effects it emits. State keeps the
 * situation id, a three-way screen state, busy flags for deleting and starting learning, and the
 * chosen English difficulty. Effects cover closing, copying into a prefilled create screen,
 * opening history, starting or cancelling learning, and reporting delete or start failures.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object StandaloneFreeTalkOriginalSituationLearningStartContract {
    /**
     * Only originalSituationId is required. A new State starts as Loading with both flags false
     * and FreeTalkEnglishDifficulty.default.
     */
    data class State(
        val originalSituationId: Int,
        val screenState: ScreenState = ScreenState.Loading,
        val isDeleting: Boolean = false,
        val isStartingLearning: Boolean = false,
        val englishDifficulty: FreeTalkEnglishDifficulty = FreeTalkEnglishDifficulty.default,
    ) : UiState {
        /**
         * Only the screen variant's class name goes in, so a loaded screen reads "screen=Success"
         * and the content is left out.
         */
        override val stateDescription: String
            get() =
                "OriginalSituationLearningStart(id=$originalSituationId, screen=${screenState::class.simpleName}, " +
                    "deleting=$isDeleting, startingLearning=$isStartingLearning, " +
                    "englishDifficulty=$englishDifficulty)"
    }

    /**
     * Only Success carries data. Loading and Error are plain objects.
     */
    sealed interface ScreenState {
        data object Loading : ScreenState

        data class Success(
            val content: OriginalSituationDetailUiModel,
        ) : ScreenState

        data object Error : ScreenState
    }

    data class OriginalSituationDetailUiModel(
        val freeTalkSituationId: Int,
        val title: String,
        val description: String,
        val backgroundImageUrl: String,
        val characterImageUrl: String,
        val characterName: String,
        val userRole: String,
        val aiRole: String,
        val characterId: Int,
    )

    sealed interface Intent {
        data object OnClickRetry : Intent

        data class OnSelectEnglishDifficulty(
            val difficulty: FreeTalkEnglishDifficulty,
        ) : Intent

        data object OnClickStartLearning : Intent

        /**
         * Carries the same situationId and title pair as the RequestStartLearning effect.
         */
        data class OnStartLearningGatePassed(
            val situationId: Int,
            val title: String,
        ) : Intent

        data object OnClickCopy : Intent

        data object OnClickHistory : Intent

        data object OnClickClose : Intent

        data object OnConfirmDelete : Intent
    }

    /**
     * Holds only part of OriginalSituationDetailUiModel: the ids, title, background image and
     * character name are not carried.
     */
    data class CopyPrefill(
        val userRole: String,
        val aiRole: String,
        val description: String,
        val characterId: Int,
        val characterImageUrl: String,
    )

    sealed interface Effect : UiEffect {
        data object NavigateClose : Effect

        data class NavigateToCreateWithPrefill(
            val prefill: CopyPrefill,
        ) : Effect

        data class NavigateToHistory(
            val situationId: Int,
        ) : Effect

        data class RequestStartLearning(
            val situationId: Int,
            val title: String,
        ) : Effect

        data object CancelStartLearning : Effect

        /**
         * Unlike RequestStartLearning, this effect also carries an englishDifficulty, the same
         * type that State stores.
         */
        data class NavigateToLearning(
            val situationId: Int,
            val title: String,
            val englishDifficulty: FreeTalkEnglishDifficulty,
        ) : Effect

        data object DeleteCompleted : Effect

        data object ShowDeleteErrorDialog : Effect

        data object ShowStartLearningErrorDialog : Effect
    }
}
