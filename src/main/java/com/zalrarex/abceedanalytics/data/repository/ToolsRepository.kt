package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentLang
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackResponse

import java.io.File

interface ToolsRepository {
    fun fetchPronunciationFeedbacks(
        request: PronunciationFeedbackRequest
    ): o_2<PronunciationFeedbackResponse>

    /**
     * The EN default applies to every implementation as well, since Kotlin overrides inherit
     * default arguments and may not redeclare them.
     */
    fun uploadOcrDocument(
        file: File,
        lang: OcrDocumentLang = OcrDocumentLang.EN
    ): o_2<OcrDocumentUploadResponse>

    fun getOcrDocumentResult(documentId: Int): o_2<OcrDocumentResultResponse>
}
