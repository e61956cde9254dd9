/*
 * Reads a stored break point for a book, test and position and hands it to the use case callback.
 * A missing request fails with UNKNOWN and does not reach the repository. The repository's
 * callback is mapped directly: its result is wrapped in ResponseValue and its error type is
 * forwarded as it is.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetBreakPoint
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetMarkSheetBreakPointUseCase (val rep: AcquireStatusRepository) : UseCase<GetMarkSheetBreakPointUseCase.RequestValues, GetMarkSheetBreakPointUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.getBreakPointData(requestValues, object : BasicDataSource.Callback<MarkSheetBreakPoint?> {
            override fun onSuccess(response: MarkSheetBreakPoint?) {
                // A null from the repository is still a success, so callers must handle a null
                // breakPoint on the success path instead of waiting for onError.
                useCaseCallback?.onSuccess(ResponseValue(response))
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

    /**
     * Nullable to match the repository callback type, which allows a missing break point.
     */
    class ResponseValue(val breakPoint: MarkSheetBreakPoint?): UseCase.ResponseValue
}
