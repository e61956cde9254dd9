/*
 * Handles the server's answer to a sent marksheet result. A successful response with a body marks
 * the test result as sent and hands it to the repository's saveResult, together with the request
 * values, part results and sheet type, so that the same callback is finished there. A transport
 * failure, an error status or a missing body reports UNKNOWN instead, and nothing is saved.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.PartResult
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.value.SectionSeetType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveMarksheetResultSendRunCallback(
    val testResultDB: TestResultDB,
    val repository: AcquireStatusRepository,
    val requestValues: SaveMarkSheetResultUseCase.RequestValues,
    val partResultMap: HashMap<Int, PartResult>,
    val typeSheet: Ref.ObjectRef<SectionSeetType>,
    val callback: BasicDataSource.Callback<Int>
): Callback<SendTaskResponse> {
    /**
     * No local save happens on failure, so the test result stays marked with its earlier
     * has_sent_to_server value.
     */
    override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<SendTaskResponse>,
        response: Response<SendTaskResponse>?
    ) {
        val body = response?.body()
        if (response != null &&
            response.isSuccessful &&
            body != null) {

            // Set before the save so that the stored test result records that the server already
            // received it.
            testResultDB.has_sent_to_server = 1

            // typeSheet.element is read now, so any change made to the shared reference before the
            // reply arrives is what gets saved.
            repository.saveResult(requestValues,
                testResultDB,
                partResultMap,
                typeSheet.element,
                callback)
            // The callback's result now comes from saveResult, so returning here keeps UNKNOWN
            // from also being reported.
            return
        }
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
