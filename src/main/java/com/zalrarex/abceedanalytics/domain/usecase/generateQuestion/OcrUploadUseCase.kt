/*
 * Declares how OCR progress on a file is reported as events: uploading, polling status, then
 * completed text or an error; lang defaults to OcrLang.EN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import kotlinx.coroutines.flow.Flow
import java.io.File

interface OcrUploadUseCase {
    sealed class OcrUploadEvent {
        data object Uploading : OcrUploadEvent()
        data class Polling(val status: OcrPollingStatus) : OcrUploadEvent()
        /**
         * textOrNull may be null, so a completed run need not carry text.
         */
        data class Completed(val textOrNull: String?) : OcrUploadEvent()
        data class Error(val isTimeout: Boolean) : OcrUploadEvent()
    }

    enum class OcrPollingStatus {
        WAITING, PROCESSING
    }

    fun uploadOcr(file: File, lang: OcrLang = OcrLang.EN): Flow<OcrUploadEvent>
}
