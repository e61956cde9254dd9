/*
 * The view model holds state for a free-writing correction screen and runs OCR on a captured
 * photo. Grading results, errors, the focused content, the timer and answer history are pushed in
 * through the post methods and exposed as LiveData, while a local map tracks which record counts
 * as submitted. For OCR, the JPEG is shrunk on the IO dispatcher, then uploaded through
 * ToolsUseCase, and each event from that stream is folded into one OcrUiState StateFlow. The held
 * subscription is disposed when a new capture starts, on cancel, and when the view model is
 * cleared.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrStatus
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase
import com.zalrarex.abceedanalytics.utils.ImageUtil

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FreeWritingCorrectionViewModel(
    private val toolsUseCase: ToolsUseCase,
    private val eventLogUseCase: TasksEventLogUseCase
) : ViewModel() {
    /**
     * Only timeLimitSec is required: consumedSec starts at 0 and isAnswerDeniedAfterTimeLimit at
     * false unless the caller sets them.
     */
    data class TimerValue(
        val timeLimitSec: Int,
        val consumedSec: Int = 0,
        val isAnswerDeniedAfterTimeLimit: Boolean = false
    )

    // region 画像のファイルサイズを圧縮するための目標ピクセル値
    companion object {
        /**
         * Passed as maxWidth to ImageUtil.shrinkJpegIfNeeded with maxHeight null, so only the
         * width is bounded before upload.
         */
        private const val COMPRESS_TARGET_WIDTH = 2000
    }

    private val _error = MutableLiveData<FreeWritingStore.Error>()
    val error: LiveData<FreeWritingStore.Error> = _error

    private val _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    val focusedContent: LiveData<ContentsStatusViewModel> = _focusedContent

    private val _timerValue = MutableLiveData<TimerValue>()
    val timerValue: LiveData<TimerValue> = _timerValue

    private val _answerHistoryList = MutableLiveData<List<FreeWritingStore.AnswerHistoryData>>()
    val answerHistoryList: LiveData<List<FreeWritingStore.AnswerHistoryData>> = _answerHistoryList

    private val _correctionData = MutableLiveData<FreeWritingStore.GradingResult>()
    val correctionData: LiveData<FreeWritingStore.GradingResult> = _correctionData

    // 再入力の元となる記録のID
    var reWritingSourceIdRecord: String? = null

    // 記録ごとの最新のsubmit状態を保持
    private val _submitLocal = mutableMapOf<String, Boolean>()
    /**
     * The getter returns the same map object, so readers see later changes made by
     * postCorrectionData and postUpdateSubmitStatus without a new read.
     */
    val submitLocal: Map<String, Boolean> get() = _submitLocal

    private val _uiState = MutableStateFlow(OcrUiState())
    val uiState: StateFlow<OcrUiState> = _uiState

    // OCRの購読管理
    private var ocrDisposable: Disposable? = null

    /**
     * The map is cleared first so ids from an earlier result do not linger. If two records share
     * an id_record, the later one in recordList wins. postValue lets this be called off the main
     * thread.
     */
    fun postCorrectionData(data: FreeWritingStore.GradingResult) {
        _submitLocal.clear()
        data.recordList.forEach { record ->
            _submitLocal[record.id_record] = record.submit
        }
        _correctionData.postValue(data)
    }

    fun postError(error: FreeWritingStore.Error) {
        _error.postValue(error)
    }

    fun postFocusedContent(content: ContentsStatusViewModel) {
        _focusedContent.postValue(content)
    }

    fun postTimerValue(timer: TimerValue) {
        _timerValue.postValue(timer)
    }

    fun postAnswerHistoryList(list: List<FreeWritingStore.AnswerHistoryData>) {
        _answerHistoryList.postValue(list)
    }

    /**
     * Only the given record ends up true and every other record false. For example, {a:true,
     * b:false} with "b" becomes {a:false, b:true}, and an unknown id is added as a new entry.
     * Nothing is posted to LiveData, so observers must read submitLocal themselves.
     */
    fun postUpdateSubmitStatus(idRecord: String) {
        _submitLocal.replaceAll { _, _ -> false }
        _submitLocal[idRecord] = true
    }

    /**
     * copy keeps any OcrUiState fields not listed here and resets only the upload, polling,
     * progress, text and error fields.
     */
    fun resetOcrState() {
        _uiState.update {
            it.copy(
                isUploading = false,
                isPolling = false,
                isCanceled = false,
                progressLabelId = null,
                progress = 0,
                ocrText = null,
                errorMessageId = null
            )
        }
    }

    /**
     * isCanceled lets the UI tell a user cancel from an error. progress, ocrText and
     * errorMessageId are left as they were.
     */
    fun cancelOcr() {
        ocrDisposable?.dispose()
        ocrDisposable = null
        _uiState.update {
            it.copy(isUploading = false, isPolling = false, isCanceled = true, progressLabelId = null)
        }
    }

    /**
     * Disposing here stops the Rx stream, which viewModelScope cancellation does not reach.
     */
    override fun onCleared() {
        super.onCleared()
        ocrDisposable?.dispose()
        ocrDisposable = null
    }

    fun onOcrCaptured(file: File) {
        viewModelScope.launch {
            // The file is shrunk in place on the IO dispatcher, and that same file is then
            // uploaded.
            withContext(Dispatchers.IO) {
                ImageUtil.shrinkJpegIfNeeded(
                    file = file,
                    maxWidth = COMPRESS_TARGET_WIDTH,
                    maxHeight = null
                )
            }

            // Any earlier OCR stream is dropped so its late events cannot overwrite the state of
            // this new capture.
            ocrDisposable?.dispose()
            val disposable = toolsUseCase.uploadOcrDocument(file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { _uiState.update { it.copy(
                    isUploading = true,
                    isPolling = false,
                    isCanceled = false,
                    progressLabelId = R.string.freeWritingCorrection_ocr_uploading,
                    progress = 10,
                    errorMessageId = null
                ) } }
                .subscribe(
                    { ev ->
                        when (ev) {
                            is ToolsUseCase.OcrPollingEvent.Uploading ->
                                _uiState.update { it.copy(
                                    isUploading = true,
                                    isPolling = false,
                                    progressLabelId = R.string.freeWritingCorrection_ocr_uploading,
                                    progress = 10,
                                    errorMessageId = null
                                ) }
                            is ToolsUseCase.OcrPollingEvent.Polling ->
                                _uiState.update {
                                    // Each polling event adds 10 to progress until it reaches 90.
                                    // Starting from 10 after upload, eight polls reach 90, and
                                    // later polls hold it there. The value 100 is set only on
                                    // completion or failure. Any status other than WAITING or
                                    // PROCESSING shows the busy label.
                                    it.copy(
                                        isUploading = false,
                                        isPolling = true,
                                        progressLabelId = when (ev.status) {
                                            OcrStatus.WAITING -> R.string.freeWritingCorrection_ocr_waiting
                                            OcrStatus.PROCESSING -> R.string.freeWritingCorrection_ocr_processing
                                            else -> R.string.freeWritingCorrection_ocr_busy
                                        },
                                        progress = if (it.progress < 90) it.progress + 10 else it.progress,
                                        ocrText = null,
                                        errorMessageId = null
                                    )
                                }
                            is ToolsUseCase.OcrPollingEvent.Completed ->
                                _uiState.update { it.copy(
                                    isUploading = false,
                                    isPolling = false,
                                    progressLabelId = null,
                                    progress = 100,
                                    ocrText = ev.textOrNull,
                                    errorMessageId = null
                                ) }
                            is ToolsUseCase.OcrPollingEvent.Error ->
                                _uiState.update { it.copy(
                                    isUploading = false,
                                    isPolling = false,
                                    progressLabelId = null,
                                    progress = 100,
                                    errorMessageId = when (ev.throwable) {
                                        is TimeoutException -> R.string.freeWritingCorrection_ocr_timeout
                                        else -> R.string.freeWritingCorrection_ocr_failed
                                    }
                                ) }
                        }
                    },
                    {
                        // A failure of the stream itself is always shown as the generic failure,
                        // unlike an Error event, which maps TimeoutException to its own message.
                        _uiState.update { it.copy(
                            isUploading = false,
                            isPolling = false,
                            progressLabelId = null,
                            progress = 100,
                            errorMessageId = R.string.freeWritingCorrection_ocr_failed
                        ) }
                    }
                )
            // The subscription is stored so cancelOcr, onCleared and the next capture can dispose
            // it.
            ocrDisposable = disposable
        }
    }

    fun registerAppSwitch(idTask: String) {
        // This runs on the process-wide lifecycle scope rather than viewModelScope, so the log
        // call is not cancelled when this view model is cleared.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            eventLogUseCase.registerAppSwitch(idTask)
        }
    }

}
