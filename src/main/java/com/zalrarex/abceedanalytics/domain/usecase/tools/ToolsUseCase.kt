/*
 * Declares the OCR upload contract: one call takes a file and language and returns a stream of
 * progress events that ends in a completed or error event.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tools

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrStatus
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrLang

import java.io.File

interface ToolsUseCase {

    fun uploadOcrDocument(
        file: File,
        lang: OcrLang = OcrLang.EN,
    ): Observable<OcrPollingEvent>

    sealed class OcrPollingEvent {
        object Uploading : OcrPollingEvent()
        // The implementation below always passes null for text here.
        data class Polling(val status: OcrStatus, val text: String?) : OcrPollingEvent()
        data class Completed(val textOrNull: String?) : OcrPollingEvent()
        data class Error(val throwable: Throwable) : OcrPollingEvent()
    }
}
