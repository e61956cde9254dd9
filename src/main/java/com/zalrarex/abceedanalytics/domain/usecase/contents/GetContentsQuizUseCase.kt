/*
 * Fetches quiz contents for a task for the current user. The account repository supplies the user
 * id, which is sent with id_task to getContentsQuiz. The result or error comes back through the
 * use case callback, with the response held in res.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz.BooksContentsQuizResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetContentsQuizUseCase(val rep: BookRepository, val accountRep: AccountRepository) :
    UseCase<GetContentsQuizUseCase.RequestValues, GetContentsQuizUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request yields UNKNOWN at once.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            val accountInfo = accountRep.syncGetAccountInfo()
            // If the account or its user id is null, nothing is requested and no callback fires.
            accountInfo?.id_user?.let { id_user ->
                rep.getContentsQuiz(
                    id_user,
                    requestValues.id_task,
                    object : BasicDataSource.Callback<BooksContentsQuizResponse> {
                        override fun onSuccess(response: BooksContentsQuizResponse) {
                            useCaseCallback?.onSuccess(ResponseValue(response))
                        }

                        override fun onError(errorType: UseCaseErrorType) {
                            useCaseCallback?.onError(errorType)
                        }
                    })
            }
        }
    }

    /**
     * id_task defaults to null, so RequestValues() with no arguments is valid, and the repository
     * then receives a null task id.
     */
    class RequestValues(
        val id_task: String? = null
    ) : UseCase.RequestValues

    class ResponseValue(val res: BooksContentsQuizResponse) : UseCase.ResponseValue
}
