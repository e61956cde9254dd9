/*
 * Models a three-level picker: rank, then a category inside that rank, then a question inside that
 * category, ending in a confirm step. The whole choice lives in one SelectionState value, and
 * State computes the selected items, current step, option lists and visibility flags from it
 * instead of storing them. Because of this, those values cannot drift out of sync with the
 * selection. Intent lists the user actions the screen can send, and Effect lists one-shot outcomes
 * such as navigation or closing.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionQuestionCategoryResource
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionQuestionCategoryResourceQuestions
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsRank
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object AiCorrectionQuestionSelectContract {

    // === Model ===

    sealed interface SelectionState {
        /**
         * Initial is the default selection, so a fresh State has no rank, category or question and
         * empty categories and questions lists.
         */
        data object Initial : SelectionState
        data class RankSelected(
            val rank: AiCorrectionQuestionsRank,
        ) : SelectionState

        /**
         * Carries the rank again, so each deeper level still holds every earlier choice and the
         * getters below can read it without other fields.
         */
        data class CategorySelected(
            val rank: AiCorrectionQuestionsRank,
            val category: AICorrectionQuestionCategoryResource,
        ) : SelectionState

        /**
         * The only selection that makes currentStep return QUESTION_CONFIRM; every other case maps
         * to SELECTION.
         */
        data class QuestionConfirm(
            val rank: AiCorrectionQuestionsRank,
            val category: AICorrectionQuestionCategoryResource,
            val question: AICorrectionQuestionCategoryResourceQuestions,
        ) : SelectionState
    }

    /**
     * Dropdown, dialog, preview and registering flags are stored separately from selectionState.
     * Changing the selection does not reset them by itself.
     */
    data class State(
        val collectionName: String = "",
        val collection: AiCorrectionQuestionsCollection? = null,
        val selectionState: SelectionState = SelectionState.Initial,
        val showExitConfirmDialog: Boolean = false,
        val isRankDropdownExpanded: Boolean = false,
        val isCategoryDropdownExpanded: Boolean = false,
        val previewImageUrl: String? = null,
        val isRegistering: Boolean = false,
        val showErrorDialog: Boolean = false,
        val showAdminRestrictedDialog: Boolean = false,
        val isSystemError: Boolean = false,
    ) : UiState {
        /**
         * Reports only the selection and isRegistering; the dialog and dropdown flags are left out
         * of this text.
         */
        override val stateDescription: String
            get() = "AiCorrectionQuestionSelectState(selection=$selectionState, isRegistering=$isRegistering)"

        // コレクションから導出
        val rankLabelName: String get() = collection?.rankLabelName ?: ""
        /**
         * Stays empty until a collection is set, so the rank dropdown is shown but has no options.
         */
        val ranks: List<AiCorrectionQuestionsRank> get() = collection?.ranks ?: emptyList()

        // selectionStateから導出
        val selectedRank: AiCorrectionQuestionsRank?
            get() = when (val s = selectionState) {
                is SelectionState.Initial -> null
                is SelectionState.RankSelected -> s.rank
                is SelectionState.CategorySelected -> s.rank
                is SelectionState.QuestionConfirm -> s.rank
            }

        /**
         * Null in Initial and RankSelected, which keeps the question list hidden and questions
         * empty until a category is chosen.
         */
        val selectedCategory: AICorrectionQuestionCategoryResource?
            get() = when (val s = selectionState) {
                is SelectionState.Initial -> null
                is SelectionState.RankSelected -> null
                is SelectionState.CategorySelected -> s.category
                is SelectionState.QuestionConfirm -> s.category
            }

        val selectedQuestion: AICorrectionQuestionCategoryResourceQuestions?
            get() = when (val s = selectionState) {
                is SelectionState.Initial, is SelectionState.RankSelected, is SelectionState.CategorySelected -> null
                is SelectionState.QuestionConfirm -> s.question
            }

        val currentStep: Step
            get() = when (selectionState) {
                is SelectionState.QuestionConfirm -> Step.QUESTION_CONFIRM
                else -> Step.SELECTION
            }

        /**
         * Follows the current rank. For example, RankSelected(r) yields r.categories, while
         * Initial yields an empty list.
         */
        val categories: List<AICorrectionQuestionCategoryResource>
            get() = selectedRank?.categories ?: emptyList()

        val questions: List<AICorrectionQuestionCategoryResourceQuestions>
            get() = selectedCategory?.questions ?: emptyList()

        // 表示制御（状態から導出）
        val isRankDropdownVisible: Boolean get() = true // 常に表示
        /**
         * Derived from selectedRank, so it turns true at RankSelected and stays true in both
         * deeper states.
         */
        val isCategoryDropdownVisible: Boolean get() = selectedRank != null
        val isQuestionListVisible: Boolean get() = selectedCategory != null
    }

    enum class Step {
        SELECTION,
        QUESTION_CONFIRM
    }

    // === Action ===

    sealed interface Intent {
        data object OnClickBack : Intent
        data object OnClickClose : Intent
        data object OnClickCategoryDropdown : Intent
        data object OnClickRankDropdown : Intent
        data object OnDismissCategoryDropdown : Intent
        data object OnDismissRankDropdown : Intent
        /**
         * Each select intent carries the chosen object itself, not an index into the ranks,
         * categories or questions lists.
         */
        data class OnSelectRank(val rank: AiCorrectionQuestionsRank) : Intent
        data class OnSelectCategory(val category: AICorrectionQuestionCategoryResource) : Intent
        data class OnSelectQuestion(val question: AICorrectionQuestionCategoryResourceQuestions) : Intent
        data object OnClickConfirm : Intent
        data object OnDismissExitDialog : Intent
        data object OnConfirmExit : Intent
        data class OnClickImage(val imageUrl: String) : Intent
        data object OnDismissImagePreview : Intent
        data object OnDismissErrorDialog : Intent
        data object OnDismissAdminRestrictedDialog : Intent
    }

    sealed interface Effect : UiEffect {
        /**
         * Holds both the numeric question id and a type string for the next screen.
         */
        data class NavigateToFreeWritingCorrection(
            val questionId: Int,
            val questionType: String,
        ) : Effect

        data object NavigateToProPurchase : Effect

        data object CloseScreen : Effect
    }
}
