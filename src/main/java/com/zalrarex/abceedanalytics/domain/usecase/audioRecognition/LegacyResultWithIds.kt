/*
 * Stamps a fetched result with the identifiers of the request that produced it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** 在結果上補上本次請求的 id_record / id_test / num_part / num_question。 */
internal class LegacyResultWithIds(
    private val id_record: String,
    private val id_test: String,
    private val num_part: Int,
    private val num_question: Int
) : Lambda<FetchSyncResultOfLongRunningRecognizeResponse>(1),
    Function1<FetchSyncResultOfLongRunningRecognizeResponse, FetchSyncResultOfLongRunningRecognizeResponse> {

    override fun invoke(result: FetchSyncResultOfLongRunningRecognizeResponse): FetchSyncResultOfLongRunningRecognizeResponse {
        // The data-class copy returns a new result with these four request fields overwritten by
        // the captured values. For example, a captured num_part of 3 replaces whatever the result
        // held, and every other field is kept.
        return result.copy(
            requestIdRecord = id_record,
            requestIdTest = id_test,
            requestNumPart = num_part,
            requestNumQuestion = num_question
        )
    }
}
