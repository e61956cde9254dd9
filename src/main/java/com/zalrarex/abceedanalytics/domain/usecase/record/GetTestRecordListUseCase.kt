/*
 * Fetches the TestResult history for a single test in a book by passing the book id, test id and
 * image URL to the repository, then forwards the list or the error to the use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetTestRecordListUseCase(
        val recordRep: RecordRepository): UseCase<GetTestRecordListUseCase.RequestValues, GetTestRecordListUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // Only a non-null request reaches the repository; otherwise the run block reports UNKNOWN.
        requestValues?.let {
            recordRep.getTestRecords(it.id_book, it.id_test, it.img_url,
                    object: BasicDataSource.Callback<List<TestResult>> {
                        override fun onSuccess(response: List<TestResult>) {
                            // The list is wrapped as received, so an empty list still counts as
                            // success.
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
     * These ids are Strings, while GetRecordDetailUseCase looks up a result by an Int id.
     */
    class RequestValues(
            val id_book: String,
            val id_test: String,
            val img_url: String
    ): UseCase.RequestValues

    class ResponseValue(val records: List<TestResult>): UseCase.ResponseValue
}
