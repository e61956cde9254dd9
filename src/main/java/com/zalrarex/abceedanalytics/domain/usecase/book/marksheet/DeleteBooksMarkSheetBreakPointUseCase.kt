/*
 * Asks the repository to delete the break point data tied to a book's detail response, then
 * reports the result through the use case callback. executeUseCase stops with UNKNOWN when the
 * request is missing and never calls the repository in that case. Otherwise the repository's
 * callback is relayed: errors keep their original type, and success carries no payload.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteBooksMarkSheetBreakPointUseCase (val rep: AcquireStatusRepository) : UseCase<DeleteBooksMarkSheetBreakPointUseCase.RequestValues, DeleteBooksMarkSheetBreakPointUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.deleteBookBreakPointData(requestValues.bookDetail, object : BasicDataSource.Callback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // The repository's Boolean is not looked at, so a false result is still reported
                // as success.
                useCaseCallback?.onSuccess(ResponseValue())
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }


    /**
     * Carries only the detail response, which is passed to deleteBookBreakPointData as it is.
     */
    class RequestValues(val bookDetail: BookDetailResponse): UseCase.RequestValues

    class ResponseValue: UseCase.ResponseValue
}
