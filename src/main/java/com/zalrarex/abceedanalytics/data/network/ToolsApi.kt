/*
 * Declares Retrofit calls for OCR and pronunciation feedback. An OCR document is uploaded as
 * multipart, and a result is read by Int document id. Pronunciation feedback is requested with a
 * body object, and all three calls return cold Observables.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedbackResponse

interface ToolsApi {

    @GET("v1/tools/ocr/documents/{document_id}")
    fun getOcrDocuments(
        @Path("document_id") documentId: Int,
    ): Observable<OcrDocumentResultResponse>

    @Multipart
    @POST("v1/tools/ocr/documents")
    fun postOcrDocuments(
        @Part file: MultipartBody.Part,
        @Part("lang") lang: RequestBody,
    ): Observable<OcrDocumentUploadResponse>

    @POST("v1/tools/pronunciation/feedbacks")
    fun postPronunciationFeedbacks(
        @Body body: PronunciationFeedbackRequest,
    ): Observable<PronunciationFeedbackResponse>
}
