/*
 * Asks the book repository to set the exam detail cache for a test id and solve type. It then
 * hands the returned exam detail response, whole, to the use case callback, or forwards the
 * repository's error type unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SetExamDetailCacheUseCase(
    val rep: BookRepository
) : UseCase<SetExamDetailCacheUseCase.RequestValues, SetExamDetailCacheUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and leaves the cache untouched, because the repository is
        // never called.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.setDetailExamCache(
            id_test = requestValues.id_test,
            solve_type = requestValues.solve_type,
            object : BasicDataSource.Callback<BookExamDetailResponse> {
                override fun onSuccess(response: BookExamDetailResponse) {
                    // Unlike the search use case, the full response is wrapped rather than a
                    // single field.
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            })
    }

    /**
     * Both values are passed to the repository as they stand, with no validation here.
     */
    class RequestValues(
        val id_test: String,
        val solve_type: Int
    ) : UseCase.RequestValues

    class ResponseValue(val detail: BookExamDetailResponse) : UseCase.ResponseValue
}
