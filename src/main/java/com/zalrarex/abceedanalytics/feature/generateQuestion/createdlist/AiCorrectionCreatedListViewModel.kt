/*
 * Backs a screen listing AI correction questions the user has created, for one question type read
 * from the saved state. Each intent goes through dispatch to a private handler, which either folds
 * a value into the state through a named reducer via updateNonNull or sends a one-shot navigation
 * effect on a buffered channel. Questions load through the use case in two ways: loadQuestions
 * drives the loading and error flags, and reloadQuestions refreshes quietly. fetchJob, loadToken,
 * hasLoadedOnce and isRefreshing are shared by both paths so that only the newest fetch writes its
 * result. A reload is allowed only after one initial load has succeeded.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionCreatedListUseCase
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.CorrectionLaunchMode
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListContract.ScreenMode
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListContract.State as CreatedListState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Every state change happens through _state, and every navigation or close request goes through
 * _effect, so the screen observes both flows.
 */
class AiCorrectionCreatedListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val aiCorrectionCreatedListUseCase: AiCorrectionCreatedListUseCase,
) : ViewModel() {

    companion object {
        /**
         * Key for the question type value in SavedStateHandle; AiCorrectionQuestionType.fromValue
         * turns the raw string into args.questionType.
         */
        const val EXTRA_QUESTION_TYPE = "question_type"
    }

    /**
     * Parsed once when the ViewModel is built. A null type turns the screen into a system error
     * and makes every load path return early.
     */
    private val args = ParsedArgs(AiCorrectionQuestionType.fromValue(savedStateHandle.get<String>(EXTRA_QUESTION_TYPE)))
    private val _state = MutableStateFlow(args.initialState())
    val state: StateFlow<CreatedListState> = _state.asStateFlow()
    /**
     * BUFFERED keeps effects sent while no collector is attached, and receiveAsFlow hands each
     * effect to a single collector rather than broadcasting it.
     */
    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * Holds the one fetch in flight. Both loadQuestions and reloadQuestions cancel it before
     * launching, so two fetches never both own the job.
     */
    private var fetchJob: Job? = null

    // Incremented per fetch so that results of superseded fetches are ignored.
    private var loadToken: Int = 0
    /**
     * Set only by a successful initial load. Until then requestReload does nothing, so a failed or
     * pending first load is retried only through onRetry.
     */
    private var hasLoadedOnce: Boolean = false
    /**
     * True while a quiet reload runs. loadQuestions clears it because it cancels that reload, and
     * the cancelled reload's finally block sees a stale token and cannot clear it.
     */
    private var isRefreshing: Boolean = false

    /**
     * The single entry point from the UI. Each intent maps to exactly one handler, and the when is
     * exhaustive over the contract's intents.
     */
    fun dispatch(intent: AiCorrectionCreatedListContract.Intent) {
        when (intent) {
            is AiCorrectionCreatedListContract.Intent.OnAppear -> onAppear()
            is AiCorrectionCreatedListContract.Intent.OnResume -> onResume()
            is AiCorrectionCreatedListContract.Intent.OnClickClose -> onClickClose()
            is AiCorrectionCreatedListContract.Intent.OnRetry -> onRetry()
            is AiCorrectionCreatedListContract.Intent.OnClickSelectMode -> onClickSelectMode()
            is AiCorrectionCreatedListContract.Intent.OnClickCompleteMode -> onClickCompleteMode()
            is AiCorrectionCreatedListContract.Intent.OnClickQuestion -> onClickQuestion(intent.question)
            is AiCorrectionCreatedListContract.Intent.OnClickSelectAll -> onClickSelectAll()
            is AiCorrectionCreatedListContract.Intent.OnToggleQuestionCheck ->
                onToggleQuestionCheck(intent.questionId)
            is AiCorrectionCreatedListContract.Intent.OnClickDeleteButton -> onClickDeleteButton()
            is AiCorrectionCreatedListContract.Intent.OnConfirmDelete -> onConfirmDelete()
            is AiCorrectionCreatedListContract.Intent.OnDismissDeleteDialog -> onDismissDeleteDialog()
            is AiCorrectionCreatedListContract.Intent.OnClickBackFromPreview -> onClickBackFromPreview()
            is AiCorrectionCreatedListContract.Intent.OnClickDeleteFromPreview -> onClickDeleteFromPreview()
            is AiCorrectionCreatedListContract.Intent.OnClickAnswerExplanation -> onClickAnswerExplanation()
            is AiCorrectionCreatedListContract.Intent.OnClickStartLearning -> onClickStartLearning()
            is AiCorrectionCreatedListContract.Intent.OnClickImage -> onClickImage(intent.imageUrl)
            is AiCorrectionCreatedListContract.Intent.OnDismissImagePreview -> onDismissImagePreview()
            is AiCorrectionCreatedListContract.Intent.OnDismissAdminRestrictedDialog ->
                onDismissAdminRestrictedDialog()
        }
    }

    /**
     * Fetches only while the list is empty. Appearing again after a load that returned questions
     * does not refetch, but an empty successful result is fetched again.
     */
    private fun onAppear() {
        if (args.questionType == null) return
        if (_state.value.questions.isEmpty()) loadQuestions()
    }

    /**
     * A resume refreshes quietly, but only under the conditions checked in requestReload.
     */
    private fun onResume() {
        requestReload()
    }

    private fun onClickClose() {
        // Sent through the channel so the UI decides how to close. Nothing in the state changes
        // here.
        viewModelScope.launch { _effect.send(Effect.CloseScreen) }
    }

    /**
     * A full load with the loading and error flags, unlike the quiet reload used on resume.
     */
    private fun onRetry() {
        loadQuestions()
    }

    private fun onClickSelectMode() {
        _state.updateNonNull(Unit, switchToDeleteModeReducer)
    }

    private fun onClickCompleteMode() {
        _state.updateNonNull(Unit, switchToNormalModeReducer)
    }

    private fun onClickQuestion(question: AICorrectionOriginalQuestionResource) {
        _state.updateNonNull(question, selectPreviewQuestionReducer)
    }

    private fun onClickSelectAll() {
        _state.updateNonNull(Unit, selectAllReducer)
    }

    private fun onToggleQuestionCheck(questionId: Int) {
        _state.updateNonNull(questionId, toggleQuestionCheckReducer)
    }

    /**
     * Shares showDeleteDialogReducer with onClickDeleteFromPreview and onDismissDeleteDialog; only
     * the Boolean passed in differs.
     */
    private fun onClickDeleteButton() {
        _state.updateNonNull(true, showDeleteDialogReducer)
    }

    /**
     * Clears the selection and hides the confirmation dialog in one reducer step. This handler
     * makes no use case call.
     */
    private fun onConfirmDelete() {
        _state.updateNonNull(Unit, confirmDeleteReducer)
    }

    private fun onDismissDeleteDialog() {
        _state.updateNonNull(false, showDeleteDialogReducer)
    }

    /**
     * The reducer first clears previewQuestion and returns to NORMAL mode, so the reload that
     * follows replaces the list without matching any preview.
     */
    private fun onClickBackFromPreview() {
        _state.updateNonNull(Unit, backFromPreviewReducer)
        requestReload()
    }

    private fun onClickDeleteFromPreview() {
        _state.updateNonNull(true, showDeleteDialogReducer)
    }

    /**
     * Opens the correction screen in RESULT mode, and only when the previewed question already has
     * a latestAnswer. Otherwise the click does nothing.
     */
    private fun onClickAnswerExplanation() {
        val questionType = args.questionType ?: return
        val preview = _state.value.previewQuestion ?: return
        if (preview.latestAnswer == null) return
        sendNavigateToFreeWritingCorrection(preview, questionType, CorrectionLaunchMode.RESULT)
    }

    /**
     * Opens in ANSWER mode only when access is GRANTED. isConfirmAccessGranted itself handles the
     * purchase and admin-restricted cases.
     */
    private fun onClickStartLearning() {
        val questionType = args.questionType ?: return
        val preview = _state.value.previewQuestion ?: return
        if (!isConfirmAccessGranted()) return
        sendNavigateToFreeWritingCorrection(preview, questionType, CorrectionLaunchMode.ANSWER)
    }

    private fun onClickImage(imageUrl: String) {
        // A non-null URL opens the image preview, and onDismissImagePreview passes null through
        // the same reducer to close it.
        _state.updateNonNull(imageUrl, imagePreviewReducer)
    }

    private fun onDismissImagePreview() {
        _state.updateNonNull(null, imagePreviewReducer)
    }

    /**
     * The full load: cancel any fetch, take a fresh token, set isLoading and clear isError, then
     * fetch. Result and exception handling write to the state only while the token is still
     * current.
     */
    private fun loadQuestions() {
        val questionType = args.questionType ?: return
        fetchJob?.cancel()
        isRefreshing = false
        // Pre-increment makes the captured token equal the new loadToken. For example, a reload
        // holding token 3 becomes stale once onRetry takes token 4, so its late result is dropped.
        val token = ++loadToken
        _state.updateNonNull(Unit, loadingStartReducer)
        fetchJob =
            viewModelScope.launch {
                try {
                    val result = aiCorrectionCreatedListUseCase.getOriginalQuestions(questionType)
                    // Guards against a result that arrives after a newer fetch has started, even
                    // though this job was cancelled.
                    if (token != loadToken) return@launch
                    if (result.isFailure) {
                        result.exceptionOrNull()?.let { logWarn(it) }
                    } else {
                        hasLoadedOnce = true
                    }
                    _state.updateNonNull(result, loadResultReducer)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Exception) {
                    if (token == loadToken) {
                        logWarn(t)
                        _state.updateNonNull(Result.failure<List<AICorrectionOriginalQuestionResource>>(t), loadResultReducer)
                    }
                } finally {
                    // Only the current load clears isLoading. A superseded job leaves the flag to
                    // the fetch that replaced it.
                    if (token == loadToken) _state.updateNonNull(Unit, loadingEndReducer)
                }
            }
    }

    /**
     * Skips the reload before the first successful load, while a fetch is active, while the
     * spinner is showing, or while a quiet reload is already running. This prevents repeated
     * resumes from stacking fetches.
     */
    private fun requestReload() {
        if (!hasLoadedOnce || fetchJob?.isActive == true || _state.value.isLoading || isRefreshing) return
        reloadQuestions()
    }

    /**
     * Never touches isLoading, so the current list stays on screen during the refresh. Results go
     * through reloadResultReducer, which keeps that list on failure.
     */
    private fun reloadQuestions() {
        val questionType = args.questionType ?: return
        fetchJob?.cancel()
        val token = ++loadToken
        isRefreshing = true
        fetchJob =
            viewModelScope.launch {
                try {
                    val result = aiCorrectionCreatedListUseCase.getOriginalQuestions(questionType)
                    if (token != loadToken) return@launch
                    if (result.isFailure) result.exceptionOrNull()?.let { logWarn(it) }
                    _state.updateNonNull(result, reloadResultReducer)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Exception) {
                    if (token == loadToken) {
                        logWarn(t)
                        _state.updateNonNull(Result.failure<List<AICorrectionOriginalQuestionResource>>(t), reloadResultReducer)
                    }
                } finally {
                    // Clears the refresh flag only for the current token. A reload cancelled by
                    // loadQuestions leaves it to that call.
                    if (token == loadToken) isRefreshing = false
                }
            }
    }

    /**
     * Has side effects besides its answer: REQUIRE_PURCHASE sends the purchase navigation effect,
     * and ADMIN_RESTRICTED shows a dialog. Both return false, so the caller only needs to stop.
     */
    private fun isConfirmAccessGranted(): Boolean {
        return when (aiCorrectionCreatedListUseCase.getConfirmAccess()) {
            AiCorrectionConfirmAccess.GRANTED -> true
            AiCorrectionConfirmAccess.REQUIRE_PURCHASE -> {
                viewModelScope.launch { _effect.send(Effect.NavigateToProPurchase) }
                false
            }
            AiCorrectionConfirmAccess.ADMIN_RESTRICTED -> {
                _state.updateNonNull(true, adminRestrictedDialogReducer)
                false
            }
        }
    }

    private fun onDismissAdminRestrictedDialog() {
        _state.updateNonNull(false, adminRestrictedDialogReducer)
    }

    /**
     * Sends only the question id, type and mode. The target screen works from the id and does not
     * receive the question object.
     */
    private fun sendNavigateToFreeWritingCorrection(
        question: AICorrectionOriginalQuestionResource,
        questionType: AiCorrectionQuestionType,
        launchMode: CorrectionLaunchMode,
    ) {
        viewModelScope.launch {
            _effect.send(
                Effect.NavigateToFreeWritingCorrection(
                    questionId = question.id,
                    questionType = questionType,
                    launchMode = launchMode,
                ),
            )
        }
    }

    /**
     * Like every reducer below, this one treats a null state as a default CreatedListState and
     * returns a modified copy, never the input instance.
     */
    private val loadingStartReducer = object : Reducer<Unit, CreatedListState, Effect> {
        override fun reduce(action: Unit, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(isLoading = true, isError = false).toReduceResult()
        }
    }

    /**
     * A failure sets isError but keeps the questions already shown. A success replaces the list
     * and treats a null value as empty.
     */
    private val loadResultReducer = object : Reducer<Result<List<AICorrectionOriginalQuestionResource>>, CreatedListState, Effect> {
        override fun reduce(action: Result<List<AICorrectionOriginalQuestionResource>>, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            val current = state ?: CreatedListState()
            return if (action.isFailure) {
                current.copy(isError = true).toReduceResult()
            } else {
                current.copy(isError = false, questions = action.getOrNull().orEmpty()).toReduceResult()
            }
        }
    }

    /**
     * Kept separate from the result reducer so the finally block can end loading on both the
     * success and the exception paths.
     */
    private val loadingEndReducer = object : Reducer<Unit, CreatedListState, Effect> {
        override fun reduce(action: Unit, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(isLoading = false).toReduceResult()
        }
    }

    /**
     * Merges a quiet refresh into the state and keeps an open preview in step with fresh data.
     */
    private val reloadResultReducer = object : Reducer<Result<List<AICorrectionOriginalQuestionResource>>, CreatedListState, Effect> {
        override fun reduce(action: Result<List<AICorrectionOriginalQuestionResource>>, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            val current = state ?: CreatedListState()
            return if (action.isFailure) {
                // A failed refresh shows the error only when there is nothing to display;
                // otherwise the existing list is kept and isError is cleared.
                if (current.questions.isEmpty()) {
                    current.copy(isError = true).toReduceResult()
                } else {
                    current.copy(isError = false).toReduceResult()
                }
            } else {
                val newQuestions = action.getOrNull().orEmpty()
                val currentPreview = current.previewQuestion
                // For example, with question 7 in preview, if the new list holds id 7 that entry
                // replaces the preview, with its newer latestAnswer. If id 7 is absent, the old
                // preview object is kept.
                val updatedPreview = currentPreview?.let { preview ->
                    newQuestions.firstOrNull { it.id == preview.id } ?: preview
                }
                current.copy(isError = false, questions = newQuestions, previewQuestion = updatedPreview).toReduceResult()
            }
        }
    }

    /**
     * Entering delete mode starts with nothing selected. Leaving it clears the selection too, so
     * selectedIds never carries over between sessions.
     */
    private val switchToDeleteModeReducer = object : Reducer<Unit, CreatedListState, Effect> {
        override fun reduce(action: Unit, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(screenMode = ScreenMode.DELETE, selectedIds = emptySet()).toReduceResult()
        }
    }

    private val switchToNormalModeReducer = object : Reducer<Unit, CreatedListState, Effect> {
        override fun reduce(action: Unit, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(screenMode = ScreenMode.NORMAL, selectedIds = emptySet()).toReduceResult()
        }
    }

    /**
     * Opening a question switches to PREVIEW and stores the whole resource, which the answer and
     * start handlers read later.
     */
    private val selectPreviewQuestionReducer = object : Reducer<AICorrectionOriginalQuestionResource, CreatedListState, Effect> {
        override fun reduce(action: AICorrectionOriginalQuestionResource, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(screenMode = ScreenMode.PREVIEW, previewQuestion = action).toReduceResult()
        }
    }

    /**
     * Acts as a toggle through the state's isAllSelected. When it is set, the selection empties;
     * otherwise every loaded id is selected, e.g. questions 3, 5 and 9 give {3, 5, 9}.
     */
    private val selectAllReducer = object : Reducer<Unit, CreatedListState, Effect> {
        override fun reduce(action: Unit, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            val current = state ?: CreatedListState()
            val targetIds = if (current.isAllSelected) emptySet()
            else current.questions.map { it.id }.toSet()
            return current.copy(selectedIds = targetIds).toReduceResult()
        }
    }

    /**
     * Flips one id using set difference or union. Toggling 5 in {3, 5} gives {3}, toggling it
     * again gives {3, 5}, and a duplicate id cannot appear.
     */
    private val toggleQuestionCheckReducer = object : Reducer<Int, CreatedListState, Effect> {
        override fun reduce(action: Int, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            val current = state ?: CreatedListState()
            val newSelected = if (action in current.selectedIds) current.selectedIds - action
            else current.selectedIds + action
            return current.copy(selectedIds = newSelected).toReduceResult()
        }
    }

    private val showDeleteDialogReducer = object : Reducer<Boolean, CreatedListState, Effect> {
        override fun reduce(action: Boolean, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(showDeleteConfirmDialog = action).toReduceResult()
        }
    }

    private val confirmDeleteReducer = object : Reducer<Unit, CreatedListState, Effect> {
        override fun reduce(action: Unit, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(selectedIds = emptySet(), showDeleteConfirmDialog = false).toReduceResult()
        }
    }

    /**
     * Clears the preview and returns to NORMAL mode. The reload that follows is triggered by the
     * handler, not by this reducer.
     */
    private val backFromPreviewReducer = object : Reducer<Unit, CreatedListState, Effect> {
        override fun reduce(action: Unit, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(screenMode = ScreenMode.NORMAL, previewQuestion = null).toReduceResult()
        }
    }

    private val imagePreviewReducer = object : Reducer<String?, CreatedListState, Effect> {
        override fun reduce(action: String?, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(previewImageUrl = action).toReduceResult()
        }
    }

    /**
     * Same Boolean show and hide pattern as the delete dialog. true comes from
     * isConfirmAccessGranted and false from the dismiss intent.
     */
    private val adminRestrictedDialogReducer = object : Reducer<Boolean, CreatedListState, Effect> {
        override fun reduce(action: Boolean, state: CreatedListState?): ReduceResult<CreatedListState, Effect> {
            return (state ?: CreatedListState()).copy(showAdminRestrictedDialog = action).toReduceResult()
        }
    }

    /**
     * Wraps the parsed type so that building the initial state depends only on it.
     */
    private data class ParsedArgs(
        val questionType: AiCorrectionQuestionType?,
    ) {
        fun initialState(): CreatedListState =
            if (questionType == null) {
                // No spinner is shown for a missing type, since onAppear returns before any load
                // could clear isLoading.
                CreatedListState(isSystemError = true, isLoading = false)
            } else {
                CreatedListState()
            }
    }
}
