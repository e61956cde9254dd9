/*
 * Wraps a free-writing API client and turns each of its three repository calls into one of two
 * endpoint families, chosen by the given API type: free-writing records or audio-recognition
 * records. Each method sends the request, takes one field from the response, and returns it. Every
 * method handles errors the same way. Any failure other than cancellation or an existing
 * DomainException is rethrown as a DomainException that keeps the original as its cause, so
 * callers only need to handle one domain error type. The class holds no state besides the API
 * client.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.api.FreeWritingApi
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationApiType
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationDetail
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationMessage
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationPostResponse
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationRequest
import com.zalrarex.abceedanalytics.exception.DomainException
import java.util.concurrent.CancellationException

class FreeWritingAiExplanationRepositoryImpl(
    private val freeWritingApi: FreeWritingApi,
) : FreeWritingAiExplanationRepository {

    /**
     * The same idRecord string is sent as the free-writing id or the audio-recognition id,
     * depending on apiType. Only the explanation field of the post response is returned, and the
     * rest of the response is dropped.
     */
    override suspend fun createExplanation(
        idRecord: String,
        text: String,
        apiType: FreeWritingAiExplanationApiType,
    ): FreeWritingAiExplanationDetail {
        return try {
            // Because this when is an expression over the enum with no else branch, adding a new
            // API type value makes this code fail to compile until a matching endpoint branch is
            // added.
            val answer: FreeWritingAiExplanationPostResponse = when(apiType){
                FreeWritingAiExplanationApiType.FREE_WRITING ->
                    freeWritingApi.postFreeWritingRecordsExplanations(
                        freeWritingId = idRecord,
                        request = FreeWritingAiExplanationRequest(
                            text
                        )
                    )

                FreeWritingAiExplanationApiType.AUDIO_RECOGNITION ->
                    freeWritingApi.postAudioRecognitionRecordsExplanations(
                        audioRecognitionId = idRecord,
                        request = FreeWritingAiExplanationRequest(
                            text
                        )
                    )
            }

            answer.explanation
        } catch (ex: Throwable) {
            // CancellationException is rethrown as is, so a cancelled coroutine stays cancelled
            // instead of being reported as an API error. A DomainException is rethrown as is so it
            // is not wrapped a second time. Everything else, including Errors caught by Throwable,
            // becomes a DomainException.
            when(ex) {
                is CancellationException, is DomainException -> throw ex
                else -> throw DomainException(
                    exceptionData = ex.getDomainExceptionDataFromApiException(null),
                    cause = ex,
                )
            }
        }
    }

    /**
     * Sends a report about one explanation, which is identified by a numeric explanation id, not
     * by the record id. The nullable email is passed through unchanged in the request body.
     * Nothing is returned, so success is shown only by the absence of an exception.
     */
    override suspend fun createExplanationReport(
        explanationId: Int,
        text: String,
        email: String?,
        apiType: FreeWritingAiExplanationApiType,
    ) {
        try {
            when(apiType){
                FreeWritingAiExplanationApiType.FREE_WRITING ->
                    freeWritingApi.postFreeWritingExplanationsReport(
                        freeWritingExplanationId = explanationId,
                        request = FreeWritingAiExplanationReportRequest(
                            text = text,
                            email = email,
                        )
                    )

                FreeWritingAiExplanationApiType.AUDIO_RECOGNITION ->
                    freeWritingApi.postAudioRecognitionExplanationsReport(
                        audioRecognitionExplanationId = explanationId,
                        request = FreeWritingAiExplanationReportRequest(
                            text = text,
                            email = email,
                        )
                    )
            }
        } catch (ex: Throwable) {
            // Same error mapping as createExplanation: cancellation and domain errors pass
            // through, and everything else is wrapped.
            when(ex) {
                is CancellationException, is DomainException -> throw ex
                else -> throw DomainException(
                    exceptionData = ex.getDomainExceptionDataFromApiException(null),
                    cause = ex,
                )
            }
        }
    }

    /**
     * Loads the stored explanation messages for a record and returns the response's explanations
     * list without filtering or reordering it.
     */
    override suspend fun fetchExplanationHistory(
        idRecord: String,
        apiType: FreeWritingAiExplanationApiType,
    ): List<FreeWritingAiExplanationMessage> {
        return try {
            val answer = when(apiType){
                FreeWritingAiExplanationApiType.FREE_WRITING ->
                    freeWritingApi.getFreeWritingRecordsExplanations(
                        freeWritingId = idRecord
                    )
                FreeWritingAiExplanationApiType.AUDIO_RECOGNITION ->
                    freeWritingApi.getAudioRecognitionRecordsExplanations(
                        audioRecognitionId = idRecord
                    )
            }
            answer.explanations
        } catch (ex: Throwable) {
            // Same error mapping as the other two methods, so callers see either cancellation or a
            // DomainException.
            when(ex) {
                is CancellationException, is DomainException -> throw ex
                else -> throw DomainException(
                    exceptionData = ex.getDomainExceptionDataFromApiException(null),
                    cause = ex,
                )
            }
        }
    }
}
