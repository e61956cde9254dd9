/*
 * Fetches the average score for one test and forwards it, or the repository's error type, to the
 * use case callback; a null request is reported as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetExamAvgScoreUseCase(val rep: BookRepository): UseCase<GetExamAvgScoreUseCase.RequestValues, GetExamAvgScoreUseCase.ResponseValue>() {
    class RequestValues(val id_test: String): UseCase.RequestValues
    class ResponseValue(val res: BookDetailAvgScoreResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.run {
            // The second argument is always the literal true here, so callers of this use case
            // cannot choose the other value.
            rep.getExamAvgScore(id_test, true, object : BasicDataSource.Callback<BookDetailAvgScoreResponse> {
                override fun onSuccess(response: BookDetailAvgScoreResponse) {
                    getUseCaseCallback()?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }
            })
        } ?: getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
    }
}
