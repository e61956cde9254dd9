/*
 * Backs the free-input question creation screen. It builds its first state from a question type
 * and optional OCR text read from SavedStateHandle. It exposes that state as a StateFlow and sends
 * one-shot effects through a buffered channel. The UI sends every Intent to dispatch, which routes
 * it to a handler. Each handler either feeds a value into a reducer through updateNonNull on
 * _uiState or sends an Effect. Crop and camera URIs are kept in SavedStateHandle as strings so
 * they survive recreation, while category fetching and submission run on viewModelScope through
 * the use case.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionFreeInputCreateUseCase
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Gets the use case for categories, access checks and submission, the cleaner that owns the temp
 * image directory, and the saved-state handle that holds both the navigation arguments and the
 * pending URIs.
 */
class AiCorrectionQuestionFreeInputCreateViewModel(
    internal val useCase: AiCorrectionQuestionFreeInputCreateUseCase,
    private val tempFileCleaner: TempFileCleaner,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the navigation arguments decoded once. questionType is null when the saved value is
     * missing or fromValue maps it to null.
     */
    private data class ParsedArgs(
        val questionType: AiCorrectionQuestionType?,
        val initialOcrText: String?
    ) {
        /**
         * With a type and OCR text "abc", the state gets content "abc" and isOcr true. With null
         * text, content is "" and isOcr is false. With blank text "  ", content stays "  " but
         * isOcr is false, because isNullOrBlank treats whitespace as blank. A missing type yields
         * a state with only isSystemError set.
         */
        fun initialState(): AiCorrectionQuestionFreeInputCreateContract.State =
            if (questionType != null) {
                AiCorrectionQuestionFreeInputCreateContract.State(
                    questionType = questionType,
                    questionContent = initialOcrText.orEmpty(),
                    isOcr = !initialOcrText.isNullOrBlank()
                )
            } else {
                AiCorrectionQuestionFreeInputCreateContract.State(isSystemError = true)
            }
    }

    /**
     * The handle is read once at construction, so later writes to these two keys do not change
     * args or the initial state.
     */
    private val args = ParsedArgs(
        questionType = AiCorrectionQuestionType.fromValue(
            savedStateHandle.get<String>(EXTRA_QUESTION_TYPE)
        ),
        initialOcrText = savedStateHandle.get<String>(EXTRA_OCR_TEXT)
    )

    /**
     * Kept internal so other code in the module can update the state through updateNonNull. This
     * includes the submission step, which is handed this view model.
     */
    internal val _uiState = MutableStateFlow(args.initialState())
    val state: StateFlow<AiCorrectionQuestionFreeInputCreateContract.State> = _uiState.asStateFlow()

    /**
     * With a buffered channel, send does not suspend until the buffer fills, and effects sent
     * while nothing collects wait there. Through receiveAsFlow each effect reaches one collector
     * once; a StateFlow would instead replay its latest value to every collector.
     */
    internal val _uiEffect =
        Channel<AiCorrectionQuestionFreeInputCreateContract.Effect>(Channel.BUFFERED)
    val effect: Flow<AiCorrectionQuestionFreeInputCreateContract.Effect> = _uiEffect.receiveAsFlow()

    /**
     * Emits the stored string and re-emits whenever KEY_CROP_TARGET_URI is written through the
     * handle, including the null written by clearCropTargetUri.
     */
    val cropTargetUriString: StateFlow<String?> = savedStateHandle.getStateFlow(KEY_CROP_TARGET_URI, null as String?)

    // ── Reducers ──

    private val exitConfirmDialogReducer: Reducer<Boolean, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelExitConfirmDialogReducer

    /**
     * Every handler below picks one of these reducer objects by the type of value it carries. Each
     * is typed by its input, the screen State and the Effect.
     */
    private val contentChangedReducer: Reducer<String, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelContentChangedReducer

    private val ocrSourceSheetReducer: Reducer<Boolean, State, Effect> = OcrSourceSheetReducer

    private val imageDeleteDialogReducer: Reducer<Boolean, State, Effect> = ImageDeleteDialogReducer

    private val confirmDeleteImageReducer: Reducer<Unit, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelConfirmDeleteImageReducer

    private val imageUriReducer: Reducer<Uri, State, Effect> = ImageUriReducer

    private val imagePreviewReducer: Reducer<Uri?, State, Effect> = ImagePreviewReducer

    private val imageHintSheetReducer: Reducer<Boolean, State, Effect> = ImageHintSheetReducer

    private val categoryLoadingReducer: Reducer<Unit, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelCategoryLoadingReducer

    private val categorySuccessReducer: Reducer<Pair<List<QuestionCategory>, QuestionCategory>, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelCategorySuccessReducer

    private val categoryErrorReducer: Reducer<Unit, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelCategoryErrorReducer

    private val categoryRetryReducer: Reducer<Unit, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelCategoryRetryReducer

    private val categoryDropdownReducer: Reducer<Boolean, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelCategoryDropdownReducer

    private val selectCategoryReducer: Reducer<QuestionCategory, State, Effect> = SelectCategoryReducer

    private val categoryHintSheetReducer: Reducer<Boolean, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelCategoryHintSheetReducer

    private val optionToggleReducer: Reducer<Unit, State, Effect> = OptionToggleReducer

    private val timeLimitSwitchReducer: Reducer<Boolean, State, Effect> = TimeLimitSwitchReducer

    private val timeLimitChangedReducer: Reducer<Pair<Int, Int>, State, Effect> = TimeLimitChangedReducer

    private val wordLimitSwitchReducer: Reducer<Boolean, State, Effect> = WordLimitSwitchReducer

    private val minWordCountReducer: Reducer<Int?, State, Effect> = MinWordCountReducer

    private val maxWordCountReducer: Reducer<Int?, State, Effect> = MaxWordCountReducer

    private val submitStartReducer: Reducer<Unit, State, Effect> = SubmitStartReducer

    /**
     * Internal, like errorDialogReducer, so the submission step outside this class can end the
     * submitting phase and raise the error dialog.
     */
    internal val submitEndReducer: Reducer<Unit, State, Effect> = SubmitEndReducer

    internal val errorDialogReducer: Reducer<Boolean, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelErrorDialogReducer

    private val adminRestrictedDialogReducer: Reducer<Boolean, State, Effect> = AiCorrectionQuestionFreeInputCreateViewModelAdminRestrictedDialogReducer

    /**
     * Re-reads and re-parses the handle on each access, so it returns null after
     * clearCropTargetUri and the latest value after setCropTargetUri.
     */
    val cropTargetUri: Uri?
        get() = savedStateHandle.get<String>(KEY_CROP_TARGET_URI)?.let { Uri.parse(it) }

    val pendingCameraUri: Uri?
        get() = savedStateHandle.get<String>(KEY_PENDING_CAMERA_URI)?.let { Uri.parse(it) }

    /**
     * Asks the cleaner each time instead of caching the File.
     */
    val imageSaveDirectory: File get() = tempFileCleaner.getImageSaveDirectory()

    /**
     * Writing null through the handle also makes cropTargetUriString emit null.
     */
    fun clearCropTargetUri() { savedStateHandle[KEY_CROP_TARGET_URI] = null }
    fun clearPendingCameraUri() { savedStateHandle[KEY_PENDING_CAMERA_URI] = null }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled when onCleared runs, so cleanup is launched in a
        // fresh IO scope that outlives this view model.
        CoroutineScope(Dispatchers.IO).launch { tempFileCleaner.cleanupAiCorrectionTempFiles() }
    }

    fun cleanupTempFiles() {
        // Runs on viewModelScope, so it stops if the view model is cleared; onCleared then starts
        // its own cleanup.
        viewModelScope.launch { tempFileCleaner.cleanupAiCorrectionTempFiles() }
    }

    // ── Category fetching ──

    init {
        // Categories are fetched automatically only when the screen opened with a valid type and
        // non-blank OCR text; otherwise the category button starts the fetch. This block comes
        // after the reducer fields on purpose: initializers run in declaration order, so a fetch
        // from an earlier position would see an uninitialized categoryLoadingReducer.
        if (args.questionType != null && !args.initialOcrText.isNullOrBlank()) {
            fetchQuestionCategories()
        }
    }

    private fun fetchQuestionCategories() {
        // Reads the content at call time; blank content leaves the state untouched and sends no
        // request.
        val content = _uiState.value.questionContent
        if (content.isBlank()) return

        // The loading reducer runs synchronously before the launch, so the UI can reflect it
        // before the request starts.
        updateNonNull(_uiState, Unit, categoryLoadingReducer)

        viewModelScope.launch {
            try {
                // A failed Result and a thrown exception both end in categoryErrorReducer, one
                // through onFailure and the other through the catch below.
                useCase.getQuestionCategories(content)
                    .onSuccess { result ->
                        val activeCategory = result.categories.find { it.id == result.categoryId }
                            ?: result.categories.last()
                        updateNonNull(_uiState, result.categories to activeCategory, categorySuccessReducer)
                    }.onFailure { exception ->
                        logWarn(exception)
                        updateNonNull(_uiState, Unit, categoryErrorReducer)
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
                updateNonNull(_uiState, Unit, categoryErrorReducer)
            }
        }
    }

    /**
     * Runs on the caller's thread. State changes happen before it returns, while effects are sent
     * from launched coroutines.
     */
    fun dispatch(intent: AiCorrectionQuestionFreeInputCreateContract.Intent) {
        when (intent) {
            // Close
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickClose -> onClickClose()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnConfirmExit -> onConfirmExit()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissExitDialog -> onDismissExitDialog()
            // Form
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnChangeContent -> onChangeContent(intent.content)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickAddImage -> onClickAddImage()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickDeleteImage -> onClickDeleteImage()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnConfirmDeleteImage -> onConfirmDeleteImage()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissImageDeleteDialog -> onDismissImageDeleteDialog()
            // Image Source / Crop
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissOcrSourceSheet -> onDismissOcrSourceSheet()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnSelectOcrSourceCamera -> onSelectOcrSourceCamera()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnSelectOcrSourceLibrary -> onSelectOcrSourceLibrary()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnImageSelected -> onImageSelected(intent.uri)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickImageThumbnail -> onClickImageThumbnail(intent.uri)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissImagePreview -> onDismissImagePreview()
            // Image Hint
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickImageHint -> onClickImageHint()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissImageHintSheet -> onDismissImageHintSheet()
            // Category
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryButton -> onClickCategoryButton()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryDropdown -> onClickCategoryDropdown()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissCategoryDropdown -> onDismissCategoryDropdown()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnSelectCategory -> onSelectCategory(intent.category)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryHint -> onClickCategoryHint()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissCategoryHintSheet -> onDismissCategoryHintSheet()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryRetry -> onClickCategoryRetry()
            // Options
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickOptionToggle -> onClickOptionToggle()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnTimeLimitSwitchChanged -> onTimeLimitSwitchChanged(intent.enabled)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnTimeLimitChanged -> onTimeLimitChanged(intent.minutes, intent.seconds)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnWordLimitSwitchChanged -> onWordLimitSwitchChanged(intent.enabled)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnMinWordCountChanged -> onMinWordCountChanged(intent.count)
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnMaxWordCountChanged -> onMaxWordCountChanged(intent.count)
            // Submission
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickConfirm -> onClickConfirm()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissErrorDialog -> onDismissErrorDialog()
            is AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissAdminRestrictedDialog -> onDismissAdminRestrictedDialog()
        }
    }

    // ── Close ──

    private fun onClickClose() {
        // Passes true; both onConfirmExit and onDismissExitDialog pass false to the same reducer.
        updateNonNull(_uiState, true, exitConfirmDialogReducer)
    }

    private fun onConfirmExit() {
        // The dialog input is reset synchronously, and only then is CloseScreen sent from a
        // coroutine.
        updateNonNull(_uiState, false, exitConfirmDialogReducer)
        viewModelScope.launch { _uiEffect.send(AiCorrectionQuestionFreeInputCreateContract.Effect.CloseScreen) }
    }

    private fun onDismissExitDialog() {
        updateNonNull(_uiState, false, exitConfirmDialogReducer)
    }

    // ── Form ──

    private fun onChangeContent(content: String) {
        updateNonNull(_uiState, content, contentChangedReducer)
    }

    private fun onClickAddImage() {
        // Passes true here; the dismiss, camera and library handlers pass false, and the last two
        // then send their launch effect.
        updateNonNull(_uiState, true, ocrSourceSheetReducer)
    }

    private fun onClickDeleteImage() {
        updateNonNull(_uiState, true, imageDeleteDialogReducer)
    }

    private fun onConfirmDeleteImage() {
        // Passes Unit, so whatever the reducer changes is derived from the current state alone.
        updateNonNull(_uiState, Unit, confirmDeleteImageReducer)
    }

    private fun onDismissImageDeleteDialog() {
        updateNonNull(_uiState, false, imageDeleteDialogReducer)
    }

    // ── Image Source / Crop ──

    private fun onDismissOcrSourceSheet() {
        updateNonNull(_uiState, false, ocrSourceSheetReducer)
    }

    private fun onSelectOcrSourceCamera() {
        // The sheet input is set to false before LaunchCamera is sent, so the sheet state is
        // updated before the effect is delivered.
        updateNonNull(_uiState, false, ocrSourceSheetReducer)
        viewModelScope.launch {
            _uiEffect.send(AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchCamera)
        }
    }

    private fun onSelectOcrSourceLibrary() {
        updateNonNull(_uiState, false, ocrSourceSheetReducer)
        viewModelScope.launch {
            _uiEffect.send(AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchLibrary)
        }
    }

    private fun onImageSelected(uri: Uri) {
        // Changes no state and only asks the screen to crop the picked image. The cropped result
        // comes back through setCroppedImageUri.
        viewModelScope.launch {
            _uiEffect.send(AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchCrop(uri))
        }
    }

    fun setCropTargetUri(uri: Uri) {
        // Stored as a string and parsed back by cropTargetUri; the write also reaches
        // cropTargetUriString.
        savedStateHandle[KEY_CROP_TARGET_URI] = uri.toString()
    }

    fun setPendingCameraUri(uri: Uri) {
        // Kept in the handle until clearPendingCameraUri and read back through pendingCameraUri,
        // so it survives recreation while the camera is open.
        savedStateHandle[KEY_PENDING_CAMERA_URI] = uri.toString()
    }

    fun setCroppedImageUri(uri: Uri) {
        // Public and called by the screen directly with the crop result, not through dispatch.
        updateNonNull(_uiState, uri, imageUriReducer)
    }

    private fun onClickImageThumbnail(uri: Uri) {
        updateNonNull(_uiState, uri, imagePreviewReducer)
    }

    private fun onDismissImagePreview() {
        // Passes null, where onClickImageThumbnail passes the tapped URI.
        updateNonNull(_uiState, null, imagePreviewReducer)
    }

    // ── Image Hint ──

    private fun onClickImageHint() {
        updateNonNull(_uiState, true, imageHintSheetReducer)
    }

    private fun onDismissImageHintSheet() {
        updateNonNull(_uiState, false, imageHintSheetReducer)
    }

    // ── Category ──

    private fun onClickCategoryButton() {
        // Fetches without applying categoryRetryReducer, unlike onClickCategoryRetry, so blank
        // content here changes nothing at all.
        fetchQuestionCategories()
    }

    private fun onClickCategoryDropdown() {
        updateNonNull(_uiState, true, categoryDropdownReducer)
    }

    private fun onDismissCategoryDropdown() {
        updateNonNull(_uiState, false, categoryDropdownReducer)
    }

    private fun onSelectCategory(category: QuestionCategory) {
        updateNonNull(_uiState, category, selectCategoryReducer)
    }

    private fun onClickCategoryHint() {
        updateNonNull(_uiState, true, categoryHintSheetReducer)
    }

    private fun onDismissCategoryHintSheet() {
        updateNonNull(_uiState, false, categoryHintSheetReducer)
    }

    private fun onClickCategoryRetry() {
        // The retry reducer runs first. If the content is blank, the fetch then returns early, so
        // the reducer's change stays with no request made.
        updateNonNull(_uiState, Unit, categoryRetryReducer)
        fetchQuestionCategories()
    }

    // ── Options ──

    private fun onClickOptionToggle() {
        updateNonNull(_uiState, Unit, optionToggleReducer)
    }

    private fun onTimeLimitSwitchChanged(enabled: Boolean) {
        updateNonNull(_uiState, enabled, timeLimitSwitchReducer)
    }

    private fun onTimeLimitChanged(minutes: Int, seconds: Int) {
        // Packed as a Pair with minutes first and seconds second, the order
        // TimeLimitChangedReducer receives.
        updateNonNull(_uiState, minutes to seconds, timeLimitChangedReducer)
    }

    private fun onWordLimitSwitchChanged(enabled: Boolean) {
        updateNonNull(_uiState, enabled, wordLimitSwitchReducer)
    }

    private fun onMinWordCountChanged(count: Int?) {
        // null is passed through unchanged, so the reducer sees an empty field as null rather than
        // zero.
        updateNonNull(_uiState, count, minWordCountReducer)
    }

    private fun onMaxWordCountChanged(count: Int?) {
        updateNonNull(_uiState, count, maxWordCountReducer)
    }

    // ── Submission ──

    private fun onClickConfirm() {
        // Without a question type, confirm does nothing; the initial state already carries
        // isSystemError in that case.
        val fixedQuestionType = args.questionType ?: return
        val state = _uiState.value

        // When the category section is visible, a selected category is required and its id is
        // used; with none selected, confirm returns silently. When the section is hidden, the id
        // "simple" is sent.
        val categoryApiId = if (state.isCategorySectionVisible) {
            state.selectedCategory?.id ?: return
        } else {
            "simple"
        }

        // Checked after the category step and before the access check, so a tap during submission
        // neither re-checks access nor starts a second submit.
        if (state.isSubmitting) return

        // The access check is synchronous. REQUIRE_PURCHASE only sends a navigation effect,
        // ADMIN_RESTRICTED only opens a dialog, and only GRANTED changes the submitting state.
        when (useCase.getConfirmAccess()) {
            AiCorrectionConfirmAccess.REQUIRE_PURCHASE -> {
                viewModelScope.launch {
                    _uiEffect.send(AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToProPurchase)
                }
            }
            AiCorrectionConfirmAccess.ADMIN_RESTRICTED -> {
                updateNonNull(_uiState, true, adminRestrictedDialogReducer)
            }
            AiCorrectionConfirmAccess.GRANTED -> {
                // Runs before the launch, so whatever this reducer sets is in place before a
                // repeated tap reaches the isSubmitting check.
                updateNonNull(_uiState, Unit, submitStartReducer)
                viewModelScope.launch {
                    // Sends the state snapshot taken before submitStartReducer, so edits made
                    // during submission are not included. Success moves on to the correction
                    // screen; failure shows the error dialog. Either way the submitting flag is
                    // cleared.
                    OnClickConfirm(state, this@AiCorrectionQuestionFreeInputCreateViewModel, fixedQuestionType, categoryApiId)(this)
                }
            }
        }
    }

    private fun onDismissErrorDialog() {
        // Uses the same internal reducer the submission step uses to raise the dialog, here with
        // false.
        updateNonNull(_uiState, false, errorDialogReducer)
    }

    private fun onDismissAdminRestrictedDialog() {
        // Uses the same reducer onClickConfirm passes true to when access is ADMIN_RESTRICTED.
        updateNonNull(_uiState, false, adminRestrictedDialogReducer)
    }

    /**
     * The EXTRA_ keys are public for whoever supplies the navigation arguments, while the KEY_
     * entries are only written and read inside this class.
     */
    companion object {
        const val EXTRA_QUESTION_TYPE = "questionType"
        const val EXTRA_OCR_TEXT = "ocrText"
        private const val KEY_CROP_TARGET_URI = "crop_target_uri"
        private const val KEY_PENDING_CAMERA_URI = "pending_camera_uri"
    }
}
