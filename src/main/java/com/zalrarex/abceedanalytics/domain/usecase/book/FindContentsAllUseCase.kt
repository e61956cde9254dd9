/*
 * A use case that fetches all contents of one book task for the stored user by calling the book
 * repository's findContentsAll and relaying its callback. The request names the book, class and
 * task. It may add a four-skills flag, an article id and a cache flag, which default to false,
 * null and false. Unlike the category search, the whole response object is returned.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindContentsAllUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<FindContentsAllUseCase.RequestValues, FindContentsAllUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null){
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            // With no account or no user id, the callback receives an error.
            val storedAccount = accountRep.syncGetAccountInfo()
            // No return follows, but the let chain below skips the request in the same cases, so
            // the repository is never called after this error.
            if (storedAccount?.id_user == null) {
                useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            }
            // This chain checks the account and user id again, which gives idUser as a non-null
            // value for the request.
            storedAccount?.let {account ->
                account.id_user?.let { idUser ->
                    rep.findContentsAll(idUser, requestValues.id_book, requestValues.id_class, requestValues.id_task, requestValues.is_four_skills, requestValues.id_article, requestValues.ignore_cache, object : BasicDataSource.Callback<BooksContentsAllResponse> {
                        override fun onSuccess(response: BooksContentsAllResponse) {
                            // The response is wrapped whole, with no filtering.
                            useCaseCallback?.onSuccess(ResponseValue(response))
                        }

                        override fun onError(errorType: UseCaseErrorType) {
                            // Repository error types reach the caller unchanged.
                            useCaseCallback?.onError(errorType)
                        }
                    })
                }
            }
        }
    }

    /**
     * Every field is handed to the repository as is; only the first three are required.
     */
    class RequestValues(
        val id_book: String,
        val id_class: String,
        val id_task: String,
        val is_four_skills: Boolean = false,
        val id_article: String? = null,
        val ignore_cache: Boolean = false
    ) : UseCase.RequestValues
    class ResponseValue(val response: BooksContentsAllResponse) : UseCase.ResponseValue
}
