/*
 * Loads the records for one task of one book: the book id, task id and image URL from the request
 * go to the repository, and its TestRecordEntity list or error is relayed to the use case
 * callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetTaskRecordUseCase (
        val recordRep: RecordRepository
        ): UseCase<GetTaskRecordUseCase.RequestValues, GetTaskRecordUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request falls through to the run block and is reported as UNKNOWN without
        // touching the repository.
        requestValues?.let {
            recordRep.getTaskRecords(it.id_book, it.id_task, it.img_url,
                    object : BasicDataSource.Callback<List<TestRecordEntity>> {
                        override fun onSuccess(response: List<TestRecordEntity>) {
                            useCaseCallback?.onSuccess(ResponseValue(response))
                        }

                        override fun onError(errorType: UseCaseErrorType) {
                            useCaseCallback?.onError(errorType)
                        }

                    })

        } ?: run {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }

    }

    /**
     * All three fields are plain Strings and are passed unchanged, in this order, to
     * getTaskRecords.
     */
    class RequestValues(val id_book: String, val id_task: String, val img_url: String): UseCase.RequestValues

    class ResponseValue(val results: List<TestRecordEntity>): UseCase.ResponseValue
}
