/*
 * Drives a screen where the user picks a rank, then a category, then a question from a collection
 * fetched during construction, and then registers the chosen question before moving on to a
 * correction screen. Every user action enters through dispatch, which routes it to a handler that
 * feeds one input into one of the private Reducer values via updateNonNull. Screen state lives in
 * a single StateFlow, and one-shot navigation goes out through a buffered Channel. The selection
 * moves forward in the order RankSelected, CategorySelected, QuestionConfirm, and the category and
 * question reducers leave state unchanged when the earlier step is missing. Confirming checks
 * access first, then raises a registering flag around the asynchronous registration call.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionSelectUseCase
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionQuestionCategoryResource
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionQuestionCategoryResourceQuestions
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsRank
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Takes its screen arguments from savedStateHandle and does all data access through the use case,
 * so the collection lookup, the access check and the registration are the only outside calls.
 */
class AiCorrectionQuestionSelectViewModel(
    savedStateHandle: SavedStateHandle,
    private val aiCorrectionQuestionSelectUseCase: AiCorrectionQuestionSelectUseCase,
) : ViewModel() {

    // -------------------------------------------------------------------------
    // State / Effect
    // -------------------------------------------------------------------------

    private val _state = MutableStateFlow(AiCorrectionQuestionSelectContract.State())
    /**
     * Read-only view of the single state object. Every change below goes through updateNonNull
     * with _state, never by assigning a value directly.
     */
    val state: StateFlow<AiCorrectionQuestionSelectContract.State> = _state.asStateFlow()

    /**
     * BUFFERED lets a send complete without waiting while the buffer has room. An effect sent
     * before the UI starts collecting is held until it does, instead of being lost.
     */
    private val _effect = Channel<AiCorrectionQuestionSelectContract.Effect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to only one collector, so navigation such as CloseScreen is
     * acted on once rather than replayed.
     */
    val effect: Flow<AiCorrectionQuestionSelectContract.Effect> = _effect.receiveAsFlow()

    // -------------------------------------------------------------------------
    // Reducers
    // -------------------------------------------------------------------------

    private val initCollectionReducer = Reducer<
            Pair<String, AiCorrectionQuestionsCollection?>,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { (collectionName, collection), state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(
            collectionName = collectionName,
            collection = collection,
        ).toReduceResult()
    }

    /**
     * Shared by close (true), by confirming and by dismissing (false). backReducer sets the same
     * flag on its own when there is nothing to step back from.
     */
    private val exitDialogReducer = Reducer<
            Boolean,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { show, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(showExitConfirmDialog = show)
            .toReduceResult()
    }

    /**
     * Back steps the selection one level. From QuestionConfirm it drops the question and returns
     * to CategorySelected with the same rank and category. From any other selection state it opens
     * the exit confirmation dialog.
     */
    private val backReducer = Reducer<
            Unit,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { _, state ->
        val s = state ?: AiCorrectionQuestionSelectContract.State()
        when (val selection = s.selectionState) {
            is AiCorrectionQuestionSelectContract.SelectionState.QuestionConfirm ->
                s.copy(
                    selectionState = AiCorrectionQuestionSelectContract.SelectionState.CategorySelected(
                        rank = selection.rank,
                        category = selection.category,
                    )
                )

            else -> s.copy(showExitConfirmDialog = true)
        }.toReduceResult()
    }

    /**
     * Only toggles the rank dropdown flag and leaves the selection untouched.
     */
    private val rankDropdownReducer = Reducer<
            Boolean,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { show, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(isRankDropdownExpanded = show)
            .toReduceResult()
    }

    /**
     * Picking a rank always restarts the selection at RankSelected, which discards any chosen
     * category and question, even when the same rank is picked again. It also closes both
     * dropdowns.
     */
    private val selectRankReducer = Reducer<
            AiCorrectionQuestionsRank,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { rank, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(
            selectionState = AiCorrectionQuestionSelectContract.SelectionState.RankSelected(rank),
            isRankDropdownExpanded = false,
            isCategoryDropdownExpanded = false,
        ).toReduceResult()
    }

    /**
     * Only toggles the category dropdown flag. Whether a category can actually be chosen is
     * decided in selectCategoryReducer.
     */
    private val categoryDropdownReducer = Reducer<
            Boolean,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { show, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(isCategoryDropdownExpanded = show)
            .toReduceResult()
    }

    private val selectCategoryReducer = Reducer<
            AICorrectionQuestionCategoryResource,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { category, state ->
        val s = state ?: AiCorrectionQuestionSelectContract.State()
        // The rank carries over from whichever later stage is active. In any other selection
        // state, where no rank has been chosen, the state is returned unchanged and the category
        // is ignored.
        val rank = when (val selection = s.selectionState) {
            is AiCorrectionQuestionSelectContract.SelectionState.RankSelected -> selection.rank
            is AiCorrectionQuestionSelectContract.SelectionState.CategorySelected -> selection.rank
            is AiCorrectionQuestionSelectContract.SelectionState.QuestionConfirm -> selection.rank
            else -> return@Reducer s.toReduceResult()
        }
        // Keeps the rank and replaces the category. Coming from QuestionConfirm, this drops the
        // chosen question and returns the screen to CategorySelected.
        s.copy(
            selectionState = AiCorrectionQuestionSelectContract.SelectionState.CategorySelected(
                rank = rank,
                category = category,
            ),
            isCategoryDropdownExpanded = false,
        ).toReduceResult()
    }

    /**
     * Needs both a rank and a category already in place. It works from CategorySelected, and from
     * QuestionConfirm, where it swaps one question for another.
     */
    private val selectQuestionReducer = Reducer<
            AICorrectionQuestionCategoryResourceQuestions,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { question, state ->
        val s = state ?: AiCorrectionQuestionSelectContract.State()
        // In RankSelected or any earlier state there is no category yet, so the question is
        // ignored and the state is returned as it was.
        val (rank, category) = when (val selection = s.selectionState) {
            is AiCorrectionQuestionSelectContract.SelectionState.CategorySelected ->
                selection.rank to selection.category

            is AiCorrectionQuestionSelectContract.SelectionState.QuestionConfirm ->
                selection.rank to selection.category

            else -> return@Reducer s.toReduceResult()
        }
        s.copy(
            selectionState = AiCorrectionQuestionSelectContract.SelectionState.QuestionConfirm(
                rank = rank,
                category = category,
                question = question,
            ),
        ).toReduceResult()
    }

    /**
     * The input is nullable: a URL opens the preview, and null, passed from onDismissImagePreview,
     * closes it.
     */
    private val imagePreviewReducer = Reducer<
            String?,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { url, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(previewImageUrl = url)
            .toReduceResult()
    }

    /**
     * Set to true just before registration starts and reset in the finally block of
     * onClickConfirm.
     */
    private val registeringReducer = Reducer<
            Boolean,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { registering, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(isRegistering = registering)
            .toReduceResult()
    }

    /**
     * Raised only by a failed registration and cleared by the dismiss intent.
     */
    private val errorDialogReducer = Reducer<
            Boolean,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { show, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(showErrorDialog = show)
            .toReduceResult()
    }

    /**
     * Raised when the access check returns ADMIN_RESTRICTED and cleared by the dismiss intent.
     */
    private val adminRestrictedDialogReducer = Reducer<
            Boolean,
            AiCorrectionQuestionSelectContract.State,
            AiCorrectionQuestionSelectContract.Effect,
            > { show, state ->
        (state ?: AiCorrectionQuestionSelectContract.State()).copy(showAdminRestrictedDialog = show)
            .toReduceResult()
    }

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    private val questionType: String? =
        savedStateHandle.get<String>("KEY_QUESTION_TYPE")

    // -------------------------------------------------------------------------
    // Init
    // -------------------------------------------------------------------------

    init {
        // A missing collection name falls back to an empty string and is still passed to
        // getCollection.
        val collectionName =
            savedStateHandle.get<String>("KEY_COLLECTION_NAME")
                ?: ""
        val qt = questionType
        // Without a question type no collection can be looked up. A warning is logged and
        // CloseScreen is queued, and the state keeps its defaults.
        if (qt == null) {
            logWarn("questionType is not set for AiCorrectionQuestionSelectActivity")
            // send is a suspending call, so it runs in a coroutine. The buffered channel keeps the
            // effect until the UI collects it.
            viewModelScope.launch {
                _effect.send(AiCorrectionQuestionSelectContract.Effect.CloseScreen)
            }
        } else {
            // getCollection is called synchronously here, so it runs during construction before
            // any intent can be dispatched.
            val collection = aiCorrectionQuestionSelectUseCase.getCollection(qt, collectionName)
            // The state is written even when collection is null, so the name is stored before the
            // close effect is queued.
            updateNonNull(_state, collectionName to collection, initCollectionReducer)
            // A null collection leaves nothing to select from, so the screen is asked to close.
            if (collection == null) {
                logWarn("Collection is null for: $collectionName (questionType=$qt)")
                viewModelScope.launch {
                    _effect.send(AiCorrectionQuestionSelectContract.Effect.CloseScreen)
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // Intent dispatch
    // -------------------------------------------------------------------------

    fun dispatch(intent: AiCorrectionQuestionSelectContract.Intent) {
        // Each intent maps to exactly one handler. Only OnSelectRank, OnSelectCategory,
        // OnSelectQuestion and OnClickImage carry data, which is unpacked here.
        when (intent) {
            is AiCorrectionQuestionSelectContract.Intent.OnClickClose -> onClickClose()
            is AiCorrectionQuestionSelectContract.Intent.OnConfirmExit -> onConfirmExit()
            is AiCorrectionQuestionSelectContract.Intent.OnDismissExitDialog -> onDismissExitDialog()
            is AiCorrectionQuestionSelectContract.Intent.OnClickBack -> onClickBack()
            is AiCorrectionQuestionSelectContract.Intent.OnClickRankDropdown -> onClickRankDropdown()
            is AiCorrectionQuestionSelectContract.Intent.OnDismissRankDropdown -> onDismissRankDropdown()
            is AiCorrectionQuestionSelectContract.Intent.OnSelectRank -> onSelectRank(intent.rank)
            is AiCorrectionQuestionSelectContract.Intent.OnClickCategoryDropdown -> onClickCategoryDropdown()
            is AiCorrectionQuestionSelectContract.Intent.OnDismissCategoryDropdown -> onDismissCategoryDropdown()
            is AiCorrectionQuestionSelectContract.Intent.OnSelectCategory -> onSelectCategory(intent.category)
            is AiCorrectionQuestionSelectContract.Intent.OnSelectQuestion -> onSelectQuestion(intent.question)
            is AiCorrectionQuestionSelectContract.Intent.OnClickImage -> onClickImage(intent.imageUrl)
            is AiCorrectionQuestionSelectContract.Intent.OnDismissImagePreview -> onDismissImagePreview()
            is AiCorrectionQuestionSelectContract.Intent.OnClickConfirm -> onClickConfirm()
            is AiCorrectionQuestionSelectContract.Intent.OnDismissErrorDialog -> onDismissErrorDialog()
            is AiCorrectionQuestionSelectContract.Intent.OnDismissAdminRestrictedDialog -> onDismissAdminRestrictedDialog()
        }
    }

    // -------------------------------------------------------------------------
    // Intent handlers
    // -------------------------------------------------------------------------

    private fun onClickClose() {
        // Close does not leave the screen right away. It only shows the exit confirmation dialog.
        updateNonNull(_state, true, exitDialogReducer)
    }

    private fun onConfirmExit() {
        // The dialog is hidden before the close effect is queued, so the state does not keep
        // showing it.
        updateNonNull(_state, false, exitDialogReducer)
        viewModelScope.launch {
            _effect.send(AiCorrectionQuestionSelectContract.Effect.CloseScreen)
        }
    }

    private fun onDismissExitDialog() {
        // Hides the dialog and keeps the screen and the selection as they were.
        updateNonNull(_state, false, exitDialogReducer)
    }

    private fun onClickBack() {
        // Unit is the input because backReducer decides everything from the current selection
        // state.
        updateNonNull(_state, Unit, backReducer)
    }

    private fun onClickRankDropdown() {
        updateNonNull(_state, true, rankDropdownReducer)
    }

    private fun onDismissRankDropdown() {
        updateNonNull(_state, false, rankDropdownReducer)
    }

    private fun onSelectRank(rank: AiCorrectionQuestionsRank) {
        // Any earlier category or question is discarded by selectRankReducer.
        updateNonNull(_state, rank, selectRankReducer)
    }

    private fun onClickCategoryDropdown() {
        updateNonNull(_state, true, categoryDropdownReducer)
    }

    private fun onDismissCategoryDropdown() {
        updateNonNull(_state, false, categoryDropdownReducer)
    }

    private fun onSelectCategory(category: AICorrectionQuestionCategoryResource) {
        // Has no effect until a rank has been selected.
        updateNonNull(_state, category, selectCategoryReducer)
    }

    private fun onSelectQuestion(question: AICorrectionQuestionCategoryResourceQuestions) {
        // Has no effect until a category has been selected.
        updateNonNull(_state, question, selectQuestionReducer)
    }

    private fun onClickImage(imageUrl: String) {
        // Stores the tapped URL so the state can show a preview of that image.
        updateNonNull(_state, imageUrl, imagePreviewReducer)
    }

    private fun onDismissImagePreview() {
        // Passing null clears previewImageUrl.
        updateNonNull(_state, null, imagePreviewReducer)
    }

    private fun onClickConfirm() {
        // Returns without a message when the saved question type is missing or fromValue does not
        // recognize it.
        val qt = questionType ?: return
        val type = AiCorrectionQuestionType.fromValue(qt) ?: return
        val currentState = _state.value
        // Confirming is only possible once a question is chosen. In any other selection state the
        // click does nothing.
        val confirm = currentState.selectionState as? AiCorrectionQuestionSelectContract.SelectionState.QuestionConfirm ?: return
        val category = confirm.category
        val question = confirm.question

        // Access is checked before the registering flag is raised. A purchase requirement or an
        // admin restriction ends the click with a navigation effect or a dialog and no
        // registration.
        when (aiCorrectionQuestionSelectUseCase.getConfirmAccess()) {
            AiCorrectionConfirmAccess.REQUIRE_PURCHASE -> {
                viewModelScope.launch {
                    _effect.send(AiCorrectionQuestionSelectContract.Effect.NavigateToProPurchase)
                }
                return
            }
            AiCorrectionConfirmAccess.ADMIN_RESTRICTED -> {
                updateNonNull(_state, true, adminRestrictedDialogReducer)
                return
            }
            AiCorrectionConfirmAccess.GRANTED -> Unit
        }

        // Set before the coroutine starts so the state shows registering at once. The finally
        // block clears it whether the call succeeds, fails, throws or is cancelled.
        updateNonNull(_state, true, registeringReducer)
        viewModelScope.launch {
            try {
                // A question with no image URL is registered with a null imageUri.
                val questionImageUri = question.imageUrl?.let { Uri.parse(it) }
                // The title joins the collection name, the rank name and the question title. For
                // example, "Set A", "B1" and "Essay" give "Set A B1 - Essay". The collection name
                // is read from the state at the moment the coroutine runs.
                val originalQuestionName =
                    "${_state.value.collectionName} ${confirm.rank.name} - ${question.title}"
                // The call returns a Result. On success, the new question id and the type's value
                // go to NavigateToFreeWritingCorrection. On failure, the error is logged and the
                // error dialog is shown.
                aiCorrectionQuestionSelectUseCase.registerOriginalQuestion(
                    questionType = type,
                    categoryId = category.id,
                    content = question.content,
                    title = originalQuestionName,
                    imageUri = questionImageUri,
                    timeLimitSeconds = question.timeLimitSeconds,
                    minWordCount = question.minWordCount,
                    maxWordCount = question.maxWordCount,
                ).fold(
                    onSuccess = { originalQuestionId ->
                        _effect.send(
                            AiCorrectionQuestionSelectContract.Effect.NavigateToFreeWritingCorrection(
                                questionId = originalQuestionId,
                                questionType = type.value,
                            )
                        )
                    },
                    onFailure = { e ->
                        logWarn(e)
                        updateNonNull(_state, true, errorDialogReducer)
                    },
                )
            } finally {
                // Runs after either fold branch, so the registering flag never stays stuck on
                // after a failure.
                updateNonNull(_state, false, registeringReducer)
            }
        }
    }

    private fun onDismissErrorDialog() {
        // Hides the error dialog and keeps the QuestionConfirm selection, so confirm can be
        // pressed again.
        updateNonNull(_state, false, errorDialogReducer)
    }

    private fun onDismissAdminRestrictedDialog() {
        // Hides the restriction dialog. The selection stays as it was.
        updateNonNull(_state, false, adminRestrictedDialogReducer)
    }
}
