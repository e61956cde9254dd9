/*
 * Defines the MVI contract for a screen shown before a free-talk learning session. State holds
 * what the screen renders, Intent carries the four user actions inward, and Effect carries one-off
 * requests outward, such as starting learning, opening history, closing, or showing an error
 * dialog. ScreenState is Loading by default, and holds either a SituationDetailUiModel in Success
 * or nothing in Error.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskAchievementCriteria
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object StandaloneFreeTalkLearningStartContract {
    data class State(
        val isHistoryButtonVisible: Boolean = true,
        val screenState: ScreenState = ScreenState.Loading,
        val loadingSkeletonType: LoadingSkeletonType = LoadingSkeletonType.Default,
        val isStartingLearning: Boolean = false,
    ) : UiState {
        /**
         * Only the simple name of the ScreenState subtype is included, for example "Success", so
         * the situation content never appears in this text.
         */
        override val stateDescription: String
            get() = "FreeTalkLearningStart(historyVisible=$isHistoryButtonVisible, screen=${screenState::class.simpleName})"
    }

    /**
     * State starts with Default; this value is stored apart from screenState.
     */
    enum class LoadingSkeletonType { Default, AssignedTaskOriginalSituation }

    sealed interface ScreenState {
        data object Loading : ScreenState
        data class Success(val content: SituationDetailUiModel) : ScreenState
        data object Error : ScreenState
    }

    /**
     * The two assigned-task fields default to null, so a situation without an assigned task can be
     * built without them.
     */
    data class SituationDetailUiModel(
        val title: String,
        val description: String,
        val backgroundImageUrl: String,
        val characterImageUrl: String,
        val characterName: String,
        val taskList: List<TaskUiModel>,
        val keyPhraseList: List<KeyPhraseUiModel>,
        val assignedTaskRoles: AssignedTaskRolesUiModel? = null,
        val achievementCriteria: StandaloneFreeTalkAssignedTaskAchievementCriteria? = null,
    )

    data class AssignedTaskRolesUiModel(
        val userRole: String,
        val aiRole: String,
    )

    data class TaskUiModel(
        val id: Int,
        val contents: String,
        val isCleared: Boolean
    )

    data class KeyPhraseUiModel(
        val id: Int,
        val englishText: String,
        val japaneseText: String
    )

    sealed interface Intent {
        data object OnClickClose : Intent
        data object OnClickHistory : Intent
        data object OnClickStartLearning : Intent
        data object OnClickRetry : Intent
    }

    sealed interface Effect : UiEffect {
        /**
         * taskId defaults to null, as in NavigateToHistory, so either effect can be sent without a
         * task.
         */
        data class RequestStartLearning(
            val situationId: Int,
            val requiresPurchaseGate: Boolean,
            val title: String,
            val taskId: String? = null,
        ) : Effect

        data class NavigateToHistory(val situationId: Int, val taskId: String? = null) : Effect
        data object ShowStartLearningErrorDialog : Effect
        data object NavigateClose : Effect
    }
}
