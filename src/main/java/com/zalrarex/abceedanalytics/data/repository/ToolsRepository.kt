/*
 * Declares the repository contract for the language tools: pronunciation feedback, and OCR of a
 * document in two steps, where an upload returns a response and a later call fetches the result by
 * a document id.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentLang
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackResponse

import java.io.File

interface ToolsRepository {
    fun fetchPronunciationFeedbacks(
        request: PronunciationFeedbackRequest
    ): Observable<PronunciationFeedbackResponse>

    /**
     * Callers that omit lang get OcrDocumentLang.EN; an implementation's override uses this same
     * default when called through the interface.
     */
    fun uploadOcrDocument(
        file: File,
        lang: OcrDocumentLang = OcrDocumentLang.EN
    ): Observable<OcrDocumentUploadResponse>

    /**
     * Takes the numeric id that identifies an uploaded document.
     */
    fun getOcrDocumentResult(documentId: Int): Observable<OcrDocumentResultResponse>
}
