/*
 * Backs the AI correction entry screen: it loads question collections for the question type read
 * from saved state and drives an OCR upload whose recognised text is forwarded to free input. Each
 * intent goes through dispatch to a handler that either changes the state flow, by passing a value
 * and a small reducer to updateNonNull, or sends a one-off effect through the buffered channel.
 * The OCR flow runs in order: the source sheet is shown, an image is received and its temp paths
 * are recorded, and startOcrUpload collects upload events into ocrState. The two temp-path fields
 * and ocrJob are shared by the upload, cancel and cleanup paths.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionEntryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrLang
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase.OcrUploadEvent
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryContract.OcrUploadState
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * AI校正登入頁的 ViewModel。
 *
 * 職責：
 * - 依 questionType 呼叫 entry 層 UseCase 取得題型集目錄；成功 → `collections`，失敗 → 標記載入錯誤。
 * - questionType 解析失敗(null)時不載入，初始狀態即標記 `isSystemError=true`。
 * - OnAppear 時若偵測到 `collections.isEmpty()` 則載入。
 * - OCR：選擇圖片來源、上傳圖片，並將辨識結果導向自由輸入頁。
 * - 以 viewModelScope 管理協程。
 */
class AiCorrectionQuestionEntryViewModel(
    savedStateHandle: SavedStateHandle,
    private val aiCorrectionQuestionEntryUseCase: AiCorrectionQuestionEntryUseCase,
    private val ocrUploadUseCase: OcrUploadUseCase,
) : ViewModel() {

    private data class ParsedArgs(
        val questionType: AiCorrectionQuestionType?,
    ) {
        /**
         * A null type yields isLoading false with isSystemError true, and loadCollections later
         * returns early for it, so that error stays. A non-null type sets only questionType and
         * keeps every other field at the State defaults.
         */
        fun initialState(): State = when {
            // null → 不載入，標記驗證失敗
            questionType == null -> State(isLoading = false, isSystemError = true)
            else -> State(questionType = questionType)
        }
    }

    /**
     * The type is read once at construction, and the initial state and OCR language both depend on
     * it. If the key is missing, get returns null before fromValue is called.
     */
    private val args: ParsedArgs = ParsedArgs(
        questionType = AiCorrectionQuestionType.fromValue(
            savedStateHandle.get<String>(EXTRA_QUESTION_TYPE),
        ),
    )

    companion object {
        // Key in SavedStateHandle under which the question type string is stored for this screen.
        const val EXTRA_QUESTION_TYPE = "extra_question_type"
    }

    /**
     * Reducers fall back to State() when given a null state, but this flow starts from the parsed
     * initial state.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(args.initialState())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Because of receiveAsFlow, each effect goes to a single collector and is received only once.
     * With a BUFFERED channel, send suspends only when the buffer is full.
     */
    private val _effect: Channel<Effect> = Channel(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /** OCR 上傳用的暫存檔路徑，上傳完成、失敗或取消後清理。 */
    private var uploadCacheFilePath: String? = null
    /**
     * Path passed along with the received image. It may be null, and it is set and cleared
     * together with uploadCacheFilePath.
     */
    private var cameraFilePath: String? = null

    /** 獨立的 SupervisorJob + Default scope — 確保 onCleared() 中檔案清理不受 viewModelScope cancel 阻礙 */
    private val cleanupScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Clearing isError here hides the error view while a retry runs, and collections keep their
     * previous value.
     */
    private val loadingStartReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        (state ?: State()).copy(isLoading = true, isError = false).toReduceResult()
    }

    private val loadResultReducer: Reducer<Result<List<AiCorrectionQuestionsCollection>>, State, Effect> =
        Reducer { value, state ->
            val prev = state ?: State()
            // Success is judged by the absence of an exception, and a successful null list becomes
            // an empty list through orEmpty.
            if (value.exceptionOrNull() == null) {
                prev.copy(
                    collections = value.getOrNull().orEmpty(),
                    isError = false,
                ).toReduceResult()
            } else {
                // On failure the previous collections are kept and only isError is raised, so a
                // list that loaded earlier stays visible.
                prev.copy(isError = true).toReduceResult()
            }
        }

    private val loadingEndReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        (state ?: State()).copy(isLoading = false).toReduceResult()
    }

    /**
     * The sheet flag is set true by onClickOcr and set false by every source choice and by
     * dismissal.
     */
    private val ocrSourceSheetReducer: Reducer<Boolean, State, Effect> = Reducer { value, state ->
        (state ?: State()).copy(showOcrSourceSheet = value).toReduceResult()
    }

    private val imageLoadErrorDialogReducer: Reducer<Boolean, State, Effect> = Reducer { value, state ->
        (state ?: State()).copy(showImageLoadErrorDialog = value).toReduceResult()
    }

    private val ocrEmptyResultDialogReducer: Reducer<Boolean, State, Effect> = Reducer { value, state ->
        (state ?: State())
            .copy(showOcrEmptyResultDialog = value)
            .toReduceResult()
    }

    /**
     * Replaces ocrState wholesale. Upload start, cancel, dismiss, completion and error all pass
     * through this reducer.
     */
    private val ocrStateReducer: Reducer<OcrUploadState, State, Effect> = Reducer { value, state ->
        (state ?: State()).copy(ocrState = value).toReduceResult()
    }

    // 每次 Polling 事件將 progress +10（達 90 後不再增加）。
    private val ocrPollingReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        val current = state ?: State()
        // When the current state is not Uploading, such as Idle or Error, the base is 10, so the
        // first poll shows 20.
        val progress = (current.ocrState as? OcrUploadState.Uploading)?.progress ?: 10
        // Example: polls move progress 10→20→…→90, and further polls keep it at 90. An Uploading
        // event resets it to 10, and polling climbs again from there.
        val nextProgress = if (progress < 90) {
            progress + 10
        } else {
            progress
        }
        current.copy(
            ocrState = OcrUploadState.Uploading(
                nextProgress,
                R.string.ocr_msg_reading,
            ),
        ).toReduceResult()
    }

    // 進行中的 OCR 上傳 job
    private var ocrJob: Job? = null

    /**
     * 清理暫存檔案 — 先取快照並將欄位置為 null 防止二次清理，再於背景刪除檔案。
     */
    internal fun cleanupTemporaryFiles() {
        // Snapshotting and nulling both fields first means a second call finds nothing and returns
        // before launching another delete.
        val uploadFile=uploadCacheFilePath
        val cameraFile=cameraFilePath
        uploadCacheFilePath=null
        cameraFilePath=null

        if (uploadFile == null && cameraFile == null) return

        // Because this runs in viewModelScope, it never runs after clearing; onCleared does its
        // own deletion on cleanupScope for that reason.
        viewModelScope.launch(Dispatchers.Default) {
            performFileCleanup(uploadFile, cameraFile)
        }
    }

    /**
     * 依 [AiCorrectionQuestionEntryContract.Intent] 的類型分發至對應的處理函式。
     */
    fun dispatch(intent: AiCorrectionQuestionEntryContract.Intent) {
        // Every intent maps to exactly one private handler. Navigation intents only emit effects
        // and leave state untouched.
        when(intent) {
            is AiCorrectionQuestionEntryContract.Intent.OnAppear -> onAppear()
            is AiCorrectionQuestionEntryContract.Intent.OnClickBack -> onClickBack()
            is AiCorrectionQuestionEntryContract.Intent.OnClickCollection ->
                onClickCollection(intent.collection)
            is AiCorrectionQuestionEntryContract.Intent.OnClickOcr -> onClickOcr()
            is AiCorrectionQuestionEntryContract.Intent.OnClickFreeInput -> onClickFreeInput()
            is AiCorrectionQuestionEntryContract.Intent.OnClickCreatedList -> onClickCreatedList()
            is AiCorrectionQuestionEntryContract.Intent.OnRetry -> onRetry()
            is AiCorrectionQuestionEntryContract.Intent.OnSelectOcrSourceCamera -> onSelectOcrSourceCamera()
            is AiCorrectionQuestionEntryContract.Intent.OnSelectOcrSourceLibrary -> onSelectOcrSourceLibrary()
            is AiCorrectionQuestionEntryContract.Intent.OnDismissOcrSourceDialog -> onDismissOcrSourceDialog()
            is AiCorrectionQuestionEntryContract.Intent.OnOcrImageReceived ->
                onOcrImageReceived(intent.uploadFile, intent.cameraOriginalFilePath)
            is AiCorrectionQuestionEntryContract.Intent.OnImageLoadFailed -> onImageLoadFailed()
            is AiCorrectionQuestionEntryContract.Intent.OnDismissImageLoadError ->
                onDismissImageLoadError()
            is AiCorrectionQuestionEntryContract.Intent.OnDismissOcrEmptyResult ->
                onDismissOcrEmptyResult()
            is AiCorrectionQuestionEntryContract.Intent.OnCancelOcr -> onCancelOcr()
            is AiCorrectionQuestionEntryContract.Intent.OnDismissOcrError -> onDismissOcrError()
        }
    }

    /**
     * A failed load leaves collections empty, so the next appearance tries the load again.
     */
    private fun onAppear() {
        // 不需要重複載入
        if (_state.value.collections.isNotEmpty()) return
        loadCollections()
    }

    private fun onClickBack() {
        // send is a suspend call, so every effect emission is wrapped in a launch on
        // viewModelScope.
        viewModelScope.launch {
            _effect.send(Effect.NavigateBack)
        }
    }

    private fun onSelectOcrSourceCamera() {
        // The sheet is hidden before the camera effect is emitted, so it is not visible when the
        // screen returns from the camera.
        updateNonNull(_state, false, ocrSourceSheetReducer)
        viewModelScope.launch {
            _effect.send(Effect.LaunchCamera)
        }
    }

    private fun onSelectOcrSourceLibrary() {
        updateNonNull(_state, false, ocrSourceSheetReducer)
        viewModelScope.launch {
            _effect.send(Effect.LaunchLibrary)
        }
    }

    private fun onDismissOcrSourceDialog() {
        updateNonNull(_state, false, ocrSourceSheetReducer)
    }

    /**
     * OCR 上傳檔案接收：記錄暫存檔路徑後開始上傳。
     */
    private fun onOcrImageReceived(
        uploadFile: File,
        cameraOriginalFilePath: String?,
    ) {
        // The order matters here. Cleanup nulls both path fields, so the new paths must be
        // assigned after it, or the new upload file would be deleted before it is sent.
        ocrJob?.cancel()
        cleanupTemporaryFiles()
        cameraFilePath = cameraOriginalFilePath
        uploadCacheFilePath = uploadFile.absolutePath

        // startOcrUpload cancels ocrJob again, which does nothing because the job was already
        // cancelled above.
        startOcrUpload(uploadFile)
    }

    private fun onImageLoadFailed() {
        updateNonNull(_state, true, imageLoadErrorDialogReducer)
    }

    private fun onDismissImageLoadError() {
        updateNonNull(_state, false, imageLoadErrorDialogReducer)
    }

    private fun onDismissOcrEmptyResult() {
        updateNonNull(_state, false, ocrEmptyResultDialogReducer)
    }

    private fun onCancelOcr() {
        // Cancelling the job makes the collector throw CancellationException, which is rethrown,
        // so the error state is not set. State returns to Idle here and the temp files are
        // deleted.
        ocrJob?.cancel()
        ocrJob = null
        updateNonNull(_state, OcrUploadState.Idle, ocrStateReducer)
        cleanupTemporaryFiles()
    }

    private fun onDismissOcrError() {
        // 僅關閉錯誤對話框（OCR 狀態重設為 Idle）。
        updateNonNull(_state, OcrUploadState.Idle, ocrStateReducer)
    }

    private fun onClickOcr() {
        updateNonNull(_state, true, ocrSourceSheetReducer)
    }

    private fun onClickFreeInput() {
        viewModelScope.launch {
            _effect.send(Effect.NavigateToFreeInput)
        }
    }

    private fun onClickCollection(collection: AiCorrectionQuestionsCollection) {
        viewModelScope.launch {
            _effect.send(Effect.NavigateToQuestionSelect(collection))
        }
    }

    private fun onClickCreatedList() {
        viewModelScope.launch {
            _effect.send(Effect.NavigateToCreatedList)
        }
    }

    private fun onRetry() {
        loadCollections()
    }

    /**
     * 開始 OCR 上傳。依題型決定 [OcrLang]，並將上傳事件反映到狀態。
     */
    private fun startOcrUpload(file: File) {
        // 取消前一次尚未完成的 OCR 工作
        ocrJob?.cancel()

        // Progress shows 10 at once, before the use case emits any event.
        updateNonNull(
            _state,
            OcrUploadState.Uploading(10, R.string.ocr_msg_reading),
            ocrStateReducer,
        )

        // The job reference is kept so that cancel, a new image or onCleared can stop this
        // collection.
        ocrJob=viewModelScope.launch {
            try{
                val ocrLang=when (args.questionType) {
                    AiCorrectionQuestionType.READING -> OcrLang.EN
                    else-> OcrLang.EN_JA // 其他題型 / null → EN_JA
                }
                ocrUploadUseCase.uploadOcr(file, ocrLang).collect {
                        event ->
                    when(event) {
                        is OcrUploadEvent.Uploading -> {
                            // The Uploading event resets progress to 10 and leaves it there until
                            // polls arrive.
                            updateNonNull(
                                _state,
                                OcrUploadState.Uploading(
                                    10,
                                    R.string.ocr_msg_reading
                                ),
                                ocrStateReducer,
                            )
                        }

                        is OcrUploadEvent.Polling -> {
                            updateNonNull(_state,Unit,ocrPollingReducer)
                        }

                        is OcrUploadEvent.Completed -> {
                            // State goes to Idle and the temp files are deleted before the text is
                            // examined, so both an empty result and navigation leave no upload
                            // files behind.
                            updateNonNull(_state,OcrUploadState.Idle,ocrStateReducer)
                            cleanupTemporaryFiles()
                            val text=event.textOrNull
                            // Both a null and an empty string count as no text and open the
                            // empty-result dialog instead of navigating.
                            if (text.isNullOrEmpty()) {
                                updateNonNull(_state, true, ocrEmptyResultDialogReducer)
                            } else {
                                _effect.send(Effect.NavigateToFreeInputWithOcrText(text))
                            }
                        }

                        is OcrUploadEvent.Error -> {
                            // The timeout flag is only logged, and timeouts and other errors show
                            // the same network error message.
                            logWarn("OCR upload error, isTimeout=${event.isTimeout}")
                            updateNonNull(
                                _state,
                                OcrUploadState.Error(
                                    R.string.network_error_tips_title,
                                    R.string.network_error_tips_message,
                                ),
                                ocrStateReducer,
                            )
                            cleanupTemporaryFiles()
                        }
                    }
                }
            }
            catch (e:CancellationException) { throw e}
            catch (e:Exception){
                // Because cancellation is rethrown by the catch above, this branch handles only
                // real failures thrown by the flow or the use case. It sets the same error state
                // as an Error event and deletes the temp files.
                logWarn(e)
                updateNonNull(
                    _state,
                    OcrUploadState.Error(
                        R.string.network_error_tips_title,
                        R.string.network_error_tips_message,
                    ),
                    ocrStateReducer,
                )
                cleanupTemporaryFiles()
            }
        }
    }

    /**
     * With no questionType, the state is left unchanged. The isSystemError state from
     * initialState stays as it is.
     */
    private fun loadCollections() {
        // No load starts, and isLoading stays at the value set in initialState.
        val type = args.questionType
        if (type == null) {
            return
        }
        // Starting a load also clears isError, so a retry hides the previous error while it
        // runs.
        updateNonNull(_state, Unit, loadingStartReducer)
        viewModelScope.launch {
            try {
                // getCollections returns a Result, and a failure is logged and then stored as
                // isError by loadResultReducer.
                val result = aiCorrectionQuestionEntryUseCase.getCollections(type)
                result.onFailure { logWarn(it) }
                updateNonNull(_state, result, loadResultReducer)
            } finally {
                // The finally block clears isLoading whether the call returns, throws or is
                // cancelled, so the loading indicator cannot stay on.
                updateNonNull(_state, Unit, loadingEndReducer)
            }
        }
    }

    /**
     * VM 銷毀時取消進行中的 OCR 上傳、清除 UseCase 中的題型集，並清理暫存檔案。
     */
    override fun onCleared() {
        super.onCleared()
        ocrJob?.cancel()
        // Collections held by the use case are cleared here, so a new ViewModel loads them again
        // on its first appearance.
        aiCorrectionQuestionEntryUseCase.clearCollections()

        val uploadFile=uploadCacheFilePath
        val cameraFile=cameraFilePath
        // 先置為 null，避免重複清理
        uploadCacheFilePath=null
        cameraFilePath=null

        // When both paths are null there is nothing to delete and no coroutine is started.
        if (uploadFile == null && cameraFile == null) return

        // 使用 cleanupScope（非 viewModelScope — 後者因已 canceled 而拒絕啟動）。
        cleanupScope.launch {
            performFileCleanup(uploadFile, cameraFile)
        }
    }

    /**
     * Null and blank paths are skipped, and a path with no file behind it is ignored. A failed
     * delete or thrown exception is logged for that path only, and the remaining path is still
     * processed.
     */
    private fun performFileCleanup(uploadPath: String?, cameraPath: String?) {
        listOfNotNull(uploadPath, cameraPath)
            .filter { it.isNotBlank() }
            .forEach { path ->
                runCatching {
                    val f=File(path)
                    if (f.exists() && !f.delete()) logWarn("Failed to delete temp file: $path")
                }.onFailure { logWarn(it) }
            }
    }
}
