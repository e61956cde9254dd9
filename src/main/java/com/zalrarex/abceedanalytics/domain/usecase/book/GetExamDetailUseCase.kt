/*
 * Fetches the detail of one exam test through the book repository and passes it to the use-case
 * callback. A null request reports UNKNOWN at once. Otherwise the repository's result is wrapped
 * in ResponseValue, and any repository error type is forwarded unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetExamDetailUseCase(val rep: BookRepository)
    : UseCase<GetExamDetailUseCase.RequestValues, GetExamDetailUseCase.ResponseValue>() {
    class RequestValues(val id_test: String, val solve_type: Int, val is_streaming: Int) : UseCase.RequestValues
    class ResponseValue(val detail: BookExamDetailResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            // The whole request object goes to the repository rather than its separate fields, so
            // any new request field reaches it without changing this call.
            rep.getExamDetail(requestValues, object : BasicDataSource.Callback<BookExamDetailResponse> {
                override fun onSuccess(response: BookExamDetailResponse) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            })
        }
    }
}
