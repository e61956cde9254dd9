/*
 * Loads book exam detail data for one task id from the book repository. The asynchronous outcome
 * goes to the use case callback: a success is wrapped in ResponseValue, and an error type is
 * passed through unchanged. Unlike the account-based use cases beside it, it reads and sends no
 * user id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * 교재 숙제 검사 데이터 조회 UseCase
 */
class GetTaskExamDetailUseCase(
    val rep: BookRepository
) : UseCase<GetTaskExamDetailUseCase.RequestValues, GetTaskExamDetailUseCase.ResponseValue>() {

    class RequestValues(
        val id_task: String
    ) : UseCase.RequestValues

    class ResponseValue(val res: BookExamDetailResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request ends with UNKNOWN before the repository is called.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.getBookTaskDetail(
            requestValues.id_task,
            object : BasicDataSource.Callback<BookExamDetailResponse> {
                // The response object is wrapped as received, with no filtering or copying here.
                override fun onSuccess(response: BookExamDetailResponse) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            }
        )
    }
}
