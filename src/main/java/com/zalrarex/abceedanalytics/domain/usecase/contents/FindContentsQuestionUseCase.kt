/*
 * Fetches one question's content by test id, part number and question number from the book
 * repository and relays the outcome to the use case callback. A null request reports UNKNOWN at
 * once. Otherwise the repository's success is wrapped in ResponseValue and its error type is
 * passed on unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindContentsQuestionUseCase(val rep: BookRepository) : UseCase<FindContentsQuestionUseCase.RequestValues, FindContentsQuestionUseCase.ResponseValue>() {
    class RequestValues(
        val id_test: String,
        val num_part: Int,
        val num_question: Int
    ): UseCase.RequestValues

    class ResponseValue(val res: BooksContentsQuestionResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null) {
            this.useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // Both repository callbacks use a safe call, so a result that arrives when no callback is
        // set is dropped without error.
        rep.findContentsQuestion(requestValues.id_test, requestValues.num_part, requestValues.num_question, object : BasicDataSource.Callback<BooksContentsQuestionResponse> {
            override fun onSuccess(response: BooksContentsQuestionResponse) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }
}
