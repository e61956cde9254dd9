/*
 * Collects the OCR upload events of one request and turns them into screen state through the view
 * model's reducers. Events are dropped unless the request id still matches the view model's
 * current ocrRequestId, so a newer request silences an older stream. Uploading starts progress at
 * 10 and each Polling raises it through OcrPollingReducer. Completed and Error end the progress by
 * setting Idle or Error, then delete the camera file on the IO dispatcher.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase.OcrUploadEvent
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OcrUploadEventCollector(
    private val requestId: Long,
    private val viewModel: AiCorrectionFreeWritingViewModel,
    private val launchScope: CoroutineScope,
    private val file: File
) : FlowCollector<OcrUploadEvent> {
    override suspend fun emit(event: OcrUploadEvent) {
        // Ignore events from an outdated OCR request.
        if (requestId != viewModel.ocrRequestId) {
            return
        }
        when (event) {
            is OcrUploadEvent.Uploading -> {
                viewModel._uiState.updateNonNull(
                    AiCorrectionFreeWritingContract.OcrState.Uploading(
                        progress = 10,
                        progressLabelId = R.string.ocr_msg_reading
                    ),
                    viewModel.ocrStateReducer
                )
            }

            is OcrUploadEvent.Polling -> {
                viewModel._uiState.updateNonNull(Unit, viewModel.ocrPollingReducer)
            }

            is OcrUploadEvent.Completed -> {
                // Idle is set before the text is applied, which ends the progress display first.
                viewModel._uiState.updateNonNull(
                    AiCorrectionFreeWritingContract.OcrState.Idle,
                    viewModel.ocrStateReducer
                )
                val resultText = event.textOrNull
                // Null and empty text both go to the else branch.
                if (resultText?.isNotEmpty() == true) {
                    viewModel.onTextChanged(resultText)
                } else {
                    // The text field is cleared, and then the empty-result dialog is shown.
                    viewModel.onTextChanged("")
                    viewModel._uiState.updateNonNull(true, viewModel.ocrEmptyResultDialogReducer)
                }
                // The captured image is removed only after the UI has been updated.
                withContext(viewModel.ioDispatcher) {
                    viewModel.deleteCameraFile(file)
                }
            }

            is OcrUploadEvent.Error -> {
                // Timeouts and other failures get the same network error strings; isTimeout only
                // shows up in the log.
                launchScope.logWarn("OCR upload error, isTimeout=${event.isTimeout}")
                viewModel._uiState.updateNonNull(
                    AiCorrectionFreeWritingContract.OcrState.Error(
                        R.string.network_error_tips_title,
                        R.string.network_error_tips_message
                    ),
                    viewModel.ocrStateReducer
                )
                withContext(viewModel.ioDispatcher) {
                    viewModel.deleteCameraFile(file)
                }
            }
        }
    }
}
