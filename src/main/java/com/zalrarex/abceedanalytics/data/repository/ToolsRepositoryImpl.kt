/*
 * Backs ToolsRepository with ToolsApi calls. Pronunciation feedback and OCR results pass straight
 * through to the API. OCR upload builds a multipart request: the file becomes one part, its
 * content type guessed from its extension, and the language goes as a separate plain-text part.
 */
package com.zalrarex.abceedanalytics.data.repository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import android.webkit.MimeTypeMap

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.ToolsApi
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentLang
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackResponse

import java.io.File

class ToolsRepositoryImpl(
    private val toolsApi: ToolsApi
) : ToolsRepository {

    /**
     * Fixed multipart field name and media types used when building the OCR upload.
     */
    companion object {
        private const val MULTIPART_BODY_FIELD = "file"
        private const val MEDIA_TYPE_TEXT_PLAIN = "text/plain; charset=utf-8"
        private const val MEDIA_TYPE_FALLBACK = "application/octet-stream"
    }

    override fun fetchPronunciationFeedbacks(
        request: PronunciationFeedbackRequest
    ): Observable<PronunciationFeedbackResponse> {
        return toolsApi.postPronunciationFeedbacks(request)
    }

    override fun uploadOcrDocument(
        file: File,
        lang: OcrDocumentLang
    ): Observable<OcrDocumentUploadResponse> {
        // MimeTypeMap lookups take a bare extension, so "SCAN.PDF" is queried as "pdf"; a file
        // with no dot gives an empty string.
        val extension = file.extension.lowercase()
        // An unknown or empty extension yields null here, so the part is sent as
        // application/octet-stream instead.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension)
            ?: MEDIA_TYPE_FALLBACK
        val requestFile = file.asRequestBody(mimeType.toMediaType())
        // The server receives the file under the field "file" with the file's own name as the
        // filename.
        val body = MultipartBody.Part.createFormData(
            MULTIPART_BODY_FIELD,
            file.name,
            requestFile
        )
        // The language travels as its value string in a UTF-8 text part, not as a query parameter.
        val langBody = lang.value.toRequestBody(MEDIA_TYPE_TEXT_PLAIN.toMediaType())
        return toolsApi.postOcrDocuments(body, langBody)
    }

    override fun getOcrDocumentResult(documentId: Int): Observable<OcrDocumentResultResponse> {
        return toolsApi.getOcrDocuments(documentId)
    }
}
