/*
 * Fetches the quiz records for one task from the repository and returns them in ResponseValue
 * through the use case callback. A null request fails at once with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetQuizRecordListUseCase (val recordRep: RecordRepository) :
    UseCase<GetQuizRecordListUseCase.RequestValues, GetQuizRecordListUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val id_task = requestValues.id_task

        recordRep.getQuizRecords(id_task, object : BasicDataSource.Callback<List<TestRecordEntity>> {
            override fun onSuccess(response: List<TestRecordEntity>) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }
            // The repository's error type is dropped here, so callers always see UNKNOWN for any
            // fetch failure, unlike the other record use cases.
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            }
        })
    }

    /**
     * id_task is forwarded unchanged to getQuizRecords.
     */
    class RequestValues(val id_task: String) : UseCase.RequestValues
    class ResponseValue(val records: List<TestRecordEntity>) : UseCase.ResponseValue
}
