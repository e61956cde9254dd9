/*
 * Fetches the detail rows for a stored test result from the server through the repository and
 * hands back both the result and its details. The repository returns them as a Pair, which is
 * split so that first becomes ResponseValue.result and second becomes datas. Errors keep the
 * repository's error type, and a null request fails with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetRecordDetailFromServerUseCase (val recordRep: RecordRepository) :
    UseCase<GetRecordDetailFromServerUseCase.RequestValues, GetRecordDetailFromServerUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null || requestValues.result == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val result = requestValues.result

        recordRep.getRecordDetailFromServer(result, object : BasicDataSource.Callback<Pair<TestResultDB, List<TestResultDetailDB>>> {
            override fun onSuccess(response: Pair<TestResultDB, List<TestResultDetailDB>>) {
                useCaseCallback?.onSuccess(ResponseValue(response.first, response.second))
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(val result: TestResultDB) : UseCase.RequestValues
    /**
     * result comes from the repository's Pair, not from the TestResultDB in the request.
     */
    class ResponseValue(val result: TestResultDB, val datas: List<TestResultDetailDB>) : UseCase.ResponseValue

}
