/*
 * Requests the overview of a test's contents for the current user and relays it through the use
 * case callback. Unlike the solve-style use cases, it sends only id_test, id_class and id_task
 * along with the user id. It returns a BooksContentsOverViewResponse, exposed as overview. The
 * account lookup runs first, and the repository call happens only once that lookup yields a user
 * id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetContentsOverviewUseCase(val rep: BookRepository, val accountRep: AccountRepository) :
    UseCase<GetContentsOverviewUseCase.RequestValues, GetContentsOverviewUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // No request means no repository work, and the caller receives UNKNOWN.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            val accountInfo = accountRep.syncGetAccountInfo()
            // With no user id available the call ends silently, with neither onSuccess nor
            // onError.
            accountInfo?.id_user?.let { id_user ->
                rep.getContentsOverview(
                    id_user,
                    requestValues.id_test,
                    requestValues.id_class,
                    requestValues.id_task,
                    object : BasicDataSource.Callback<BooksContentsOverViewResponse> {
                        override fun onSuccess(response: BooksContentsOverViewResponse) {
                            useCaseCallback?.onSuccess(ResponseValue(response))
                        }

                        // Error types from the repository are passed through unchanged.
                        override fun onError(errorType: UseCaseErrorType) {
                            useCaseCallback?.onError(errorType)
                        }
                    })
            }
        }
    }

    class RequestValues(
        val id_test: String,
        val id_class: String? = null,
        val id_task: String? = null
    ) : UseCase.RequestValues

    class ResponseValue(val overview: BooksContentsOverViewResponse) : UseCase.ResponseValue
}
