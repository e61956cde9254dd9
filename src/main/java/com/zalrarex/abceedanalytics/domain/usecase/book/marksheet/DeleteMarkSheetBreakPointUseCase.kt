/*
 * Deletes one break point record through the repository and relays the outcome to the use case
 * callback. A missing request ends with UNKNOWN before the repository is called. Any error type
 * from the repository is passed on unchanged, and success is reported without data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteMarkSheetBreakPointUseCase (val rep: AcquireStatusRepository) : UseCase<DeleteMarkSheetBreakPointUseCase.RequestValues, DeleteMarkSheetBreakPointUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // The whole request object goes to the repository, so id_book, id_test and position arrive
        // together.
        rep.deleteBreakPointData(requestValues, object : BasicDataSource.Callback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // The Boolean is ignored, so false also reaches the caller as success.
                useCaseCallback?.onSuccess(ResponseValue())
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(
        val id_book: String,
        val id_test: String,
        val position: Int
    ): UseCase.RequestValues

    class ResponseValue: UseCase.ResponseValue
}
