/*
 * Defines the contract for a screen that lists created correction questions. A single State
 * snapshot holds loading and error flags, the question list, the screen mode, the selected ids,
 * the preview target and dialog flags. Intents carry user actions into whatever processes them,
 * and Effects describe one-shot navigation or closing. The derived flags are recomputed from the
 * current fields each time they are read.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.CorrectionLaunchMode
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object AiCorrectionCreatedListContract {

    /**
     * The screen is in exactly one of these modes at a time, held in screenMode.
     */
    enum class ScreenMode { NORMAL, DELETE, PREVIEW }

    data class State(
        val isSystemError: Boolean = false,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val questions: List<AICorrectionOriginalQuestionResource> = emptyList(),
        val screenMode: ScreenMode = ScreenMode.NORMAL,
        val selectedIds: Set<Int> = emptySet(),
        val previewQuestion: AICorrectionOriginalQuestionResource? = null,
        val showDeleteConfirmDialog: Boolean = false,
        val previewImageUrl: String? = null,
        val showAdminRestrictedDialog: Boolean = false,
    ) : UiState {
        /**
         * Compares sizes only, so it is true whenever selectedIds has as many entries as
         * questions, e.g. 3 ids for 3 questions; an empty list always gives false.
         */
        val isAllSelected: Boolean
            get() = questions.isNotEmpty() && selectedIds.size == questions.size
        val isDeleteButtonEnabled: Boolean get() = selectedIds.isNotEmpty()
        /**
         * True only once loading has finished without error and no questions came back, e.g.
         * isLoading=false, isError=false and an empty list.
         */
        val isEmpty: Boolean get() = questions.isEmpty() && !isLoading && !isError
        /**
         * Logs counts of questions and selections instead of their contents.
         */
        override val stateDescription: String
            get() = "AiCorrectionCreatedListState(isLoading=$isLoading, isError=$isError, " +
                    "questions=${questions.size}, mode=$screenMode, selected=${selectedIds.size})"
    }

    sealed interface Intent {
        data object OnAppear : Intent
        data object OnResume : Intent
        data object OnRetry : Intent

        data object OnClickSelectMode : Intent
        data object OnClickCompleteMode : Intent
        data class OnClickQuestion(val question: AICorrectionOriginalQuestionResource) : Intent
        data object OnClickBackFromPreview : Intent
        data object OnClickDeleteFromPreview : Intent

        data object OnClickSelectAll : Intent
        /**
         * Carries only the id, so selection state lives entirely in selectedIds as a set, where a
         * duplicate id cannot be added twice.
         */
        data class OnToggleQuestionCheck(val questionId: Int) : Intent
        data object OnClickStartLearning : Intent

        // 削除（ダイアログ）
        data object OnClickDeleteButton : Intent
        data object OnDismissDeleteDialog : Intent
        data object OnConfirmDelete : Intent

        // 解答と解説
        data object OnClickAnswerExplanation : Intent

        // プレビュー画像の全画面表示
        data class OnClickImage(val imageUrl: String) : Intent
        data object OnDismissImagePreview : Intent

        data object OnClickClose : Intent
        data object OnDismissAdminRestrictedDialog : Intent
    }

    sealed interface Effect : UiEffect {
        data object CloseScreen : Effect
        data object NavigateToProPurchase : Effect
        /**
         * Bundles the question id, question type and launch mode that the correction screen needs.
         */
        data class NavigateToFreeWritingCorrection(
            val questionId: Int,
            val questionType: AiCorrectionQuestionType,
            val launchMode: CorrectionLaunchMode,
        ) : Effect

        data object CloseAndFinish : Effect
    }
}
