/*
 * Defines what the original-situation create screen exchanges with its logic. The view sends
 * Intent values for edits and clicks. It renders State, which is immutable, so each change yields
 * a new copy. Effect values carry one-off actions: opening character setting, navigating or
 * showing an error dialog.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

// MVI contract for the original-situation create screen.
object StandaloneFreeTalkOriginalSituationCreateContract {

    data class State(
        val character: CharacterUiModel? = null,
        val userRole: String = "",
        val aiRole: String = "",
        val description: String = "",
        val isExampleLoading: Boolean = false,
        val isSubmitting: Boolean = false
    ) : UiState {
        /**
         * Recomputed on each read, so it never goes stale. It is true only with a character
         * chosen, all three texts non-blank and no submit or example request running; userRole "
         * " keeps it false.
         */
        val isCreateEnabled: Boolean
            get() = character != null &&
                userRole.isNotBlank() &&
                aiRole.isNotBlank() &&
                description.isNotBlank() &&
                !isSubmitting &&
                !isExampleLoading

        /**
         * Logs only the character id and the two flags, leaving the typed texts out.
         */
        override val stateDescription: String
            get() = "OriginalSituationCreate(char=${character?.id}, create=$isCreateEnabled, submitting=$isSubmitting)"
    }

    data class CharacterUiModel(
        val id: Int,
        val imageUrl: String
    )

    sealed interface Intent {
        data object OnClickChangeCharacter : Intent
        data class OnCharacterSelected(val character: CharacterUiModel) : Intent
        data class OnUserRoleChanged(val value: String) : Intent
        data class OnAiRoleChanged(val value: String) : Intent
        data class OnDescriptionChanged(val value: String) : Intent
        data object OnClickGenerateExample : Intent
        data object OnClickCreate : Intent
        data object OnClickBack : Intent
    }

    sealed interface Effect : UiEffect {
        data object OpenCharacterSetting : Effect
        data class NavigateToLearningStart(val originalSituationId: Int) : Effect
        data object NavigateBack : Effect
        data object ShowErrorDialog : Effect
    }
}
