/*
 * Fetches a single test result by its integer id: the repository is asked for the TestResultDB
 * row, and its callback is relayed to the use case's own callback, with a success wrapped in
 * ResponseValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetRecordDetailUseCase (
        val recordRep: RecordRepository
) : UseCase<GetRecordDetailUseCase.RequestValues, GetRecordDetailUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: GetRecordDetailUseCase.RequestValues?) {

        // A missing request is reported as UNKNOWN right away, and no repository call is made.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val id_record  = requestValues.id_record

        // Both outcomes go through the safe call, so if no useCaseCallback is set the result is
        // dropped.
        recordRep.getRecordDetail(id_record,
                object : BasicDataSource.Callback<TestResultDB> {
            override fun onSuccess(response: TestResultDB) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }

        })
    }

    class RequestValues(val id_record: Int) : UseCase.RequestValues

    class ResponseValue(val detail: TestResultDB) : UseCase.ResponseValue
}
