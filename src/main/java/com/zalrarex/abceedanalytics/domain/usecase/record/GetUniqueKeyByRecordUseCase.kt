/*
 * Asks the repository for the unique keys tied to one TestRecordEntity, together with the
 * is_my_word flag, and returns the resulting String list through the use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetUniqueKeyByRecordUseCase (
        val recordRep: RecordRepository
        ): UseCase<GetUniqueKeyByRecordUseCase.RequestValues, GetUniqueKeyByRecordUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request is reported as UNKNOWN from the run block, and the repository is not
        // called.
        requestValues?.let {
            recordRep.findUniqueKeysByRecord(it.record, it.is_my_word,
                    object : BasicDataSource.Callback<List<String>> {
                        // The list is wrapped as received, so an empty key list is delivered as a
                        // success, not an error.
                        override fun onSuccess(response: List<String>) {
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

    class RequestValues(
        val record: TestRecordEntity,
        val is_my_word: Boolean
    ): UseCase.RequestValues

    class ResponseValue(val unique_key_list: List<String>): UseCase.ResponseValue
}
