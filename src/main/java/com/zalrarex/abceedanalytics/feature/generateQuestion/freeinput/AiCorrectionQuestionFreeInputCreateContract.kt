/*
 * Defines the immutable state, the user intents and the one-shot effects of a screen where a
 * question is typed in, optionally with an image, a category and writing limits. Intents describe
 * what the user did, State holds what the screen shows, and Effect carries one-time launches and
 * navigation. The computed properties of State derive section visibility and button enabling from
 * the question type and the entered values, so those flags never need to be stored or kept in sync
 * by hand.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * MVI Contract for Free Input Question Create screen.
 */
object AiCorrectionQuestionFreeInputCreateContract {
    /** Category selection API state. */
    sealed interface CategoryState {
        /**
         * Initial is the only category state in which isCategoryButtonEnabled can be true.
         * Loading, Success and Error all disable the category button, even when content is
         * present.
         */
        data object Initial : CategoryState
        data object Loading : CategoryState
        data object Success : CategoryState
        data object Error : CategoryState
    }

    /** Immutable UI state for the screen. */
    data class State(
        val questionType: AiCorrectionQuestionType = AiCorrectionQuestionType.WRITING,
        val questionContent: String = "",
        val imageUri: Uri? = null,
        val isOcr: Boolean = false,
        val categoryState: CategoryState = CategoryState.Initial,
        val selectedCategory: QuestionCategory? = null,
        val categories: List<QuestionCategory> = emptyList(),
        val isCategoryDropdownExpanded: Boolean = false,
        val isOptionExpanded: Boolean = false,
        val isTimeLimitEnabled: Boolean = false,
        val timeLimitMinutes: Int = 5,
        val timeLimitSeconds: Int = 0,
        val isWordLimitEnabled: Boolean = false,
        val minWordCount: Int? = null,
        val maxWordCount: Int? = null,
        val showExitConfirmDialog: Boolean = false,
        val showImageDeleteConfirmDialog: Boolean = false,
        val showOcrSourceSheet: Boolean = false,
        val showImageHintSheet: Boolean = false,
        val showCategoryHintSheet: Boolean = false,
        val previewImageUri: Uri? = null,
        val isSubmitting: Boolean = false,
        val showErrorDialog: Boolean = false,
        val showAdminRestrictedDialog: Boolean = false,
        val isSystemError: Boolean = false,
    ) : UiState {
        /** Whether the category selection button should be enabled. */
        val isCategoryButtonEnabled: Boolean
            get() = questionContent.isNotBlank() && categoryState == CategoryState.Initial

        /** Whether the confirm button should be enabled. */
        val isConfirmEnabled: Boolean
            get() {
                // The checks run in order and return false at the first failure. For example,
                // WRITING with content "abc" and no selected category fails the next check.
                // SPEAKING skips both the category check and the option checks, so non-blank
                // content alone enables confirm.
                if (questionContent.isBlank()) return false
                if (isCategorySectionVisible && selectedCategory == null) return false
                if (isOptionSectionVisible) {
                    // The time limit only blocks confirm at exactly 0 minutes and 0 seconds. The
                    // defaults of 5 minutes and 0 seconds pass, and so does 0 minutes with 30
                    // seconds.
                    if (isTimeLimitEnabled && timeLimitMinutes == 0 && timeLimitSeconds == 0) return false
                    // An enabled word limit needs at least one bound. A minimum alone or a maximum
                    // alone is enough, and no relation between the two is checked here.
                    if (isWordLimitEnabled && minWordCount == null && maxWordCount == null) return false
                }
                return true
            }

        /** Whether the image section should be visible based on question type. */
        val isImageSectionVisible: Boolean
            get() = questionType == AiCorrectionQuestionType.WRITING
                    || questionType == AiCorrectionQuestionType.SPEAKING

        /** Whether the category section should be visible based on question type. */
        val isCategorySectionVisible: Boolean
            get() = questionType == AiCorrectionQuestionType.WRITING

        /** Whether the option section should be visible (WRITING only). */
        val isOptionSectionVisible: Boolean
            get() = questionType == AiCorrectionQuestionType.WRITING

        /**
         * The summary gives only the content length, not the text, and leaves out the dialog,
         * option and limit fields.
         */
        override val stateDescription: String
            get() = "FreeInputCreateState(" +
                "questionType=$questionType, " +
                "content=${questionContent.length}chars, " +
                "imageUri=$imageUri, " +
                "categoryState=$categoryState)"
    }

    /** User actions. */
    sealed interface Intent {
        data class OnChangeContent(val content: String) : Intent
        data class OnClickImageThumbnail(val uri: Uri) : Intent
        data object OnClickAddImage : Intent
        data object OnClickCategoryDropdown : Intent
        data class OnSelectCategory(val category: QuestionCategory) : Intent
        data object OnDismissCategoryDropdown : Intent
        data object OnClickOptionToggle : Intent
        data class OnTimeLimitSwitchChanged(val enabled: Boolean) : Intent
        /**
         * A null count clears the minimum. If both bounds are null while the word limit is
         * enabled, confirm is disabled.
         */
        data class OnMinWordCountChanged(val count: Int?) : Intent
        /**
         * A null count clears the maximum, with the same effect on confirm as clearing the
         * minimum.
         */
        data class OnMaxWordCountChanged(val count: Int?) : Intent
        data class OnWordLimitSwitchChanged(val enabled: Boolean) : Intent
        /**
         * Minutes and seconds arrive together, so the pair is replaced as one value. Sending 0 and
         * 0 while the switch is on disables confirm.
         */
        data class OnTimeLimitChanged(val minutes: Int, val seconds: Int) : Intent
        data object OnDismissAdminRestrictedDialog : Intent
        data object OnClickClose : Intent
        data object OnConfirmExit : Intent
        data object OnDismissExitDialog : Intent
        data object OnDismissImageDeleteDialog : Intent
        data object OnConfirmDeleteImage : Intent
        data object OnSelectOcrSourceCamera : Intent
        data object OnSelectOcrSourceLibrary : Intent
        data object OnDismissOcrSourceSheet : Intent
        data object OnClickImageHint : Intent
        data object OnDismissImageHintSheet : Intent
        data object OnClickCategoryHint : Intent
        data object OnDismissCategoryHintSheet : Intent
        data object OnDismissImagePreview : Intent
        data object OnClickDeleteImage : Intent
        data object OnClickConfirm : Intent
        /**
         * The category button is only enabled while categoryState is Initial and the content is
         * not blank.
         */
        data object OnClickCategoryButton : Intent
        data object OnClickCategoryRetry : Intent
        data object OnDismissErrorDialog : Intent
        data class OnImageSelected(val uri: Uri) : Intent
    }

    /** One-shot side effects. */
    sealed interface Effect : UiEffect {
        data object NavigateToProPurchase : Effect
        data object LaunchCamera : Effect
        data object LaunchLibrary : Effect
        /**
         * Carries the Uri of the image to be cropped.
         */
        data class LaunchCrop(val uri: Uri) : Effect
        data object CloseScreen : Effect
        /**
         * Carries the question id and the question type needed by the correction destination.
         */
        data class NavigateToFreeWritingCorrection(
            val questionId: Int,
            val questionType: AiCorrectionQuestionType,
        ) : Effect
    }
}
