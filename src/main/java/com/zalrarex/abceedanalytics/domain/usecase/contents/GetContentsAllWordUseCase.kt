/*
 * Fetches all-word contents for a test for the signed-in account. It first reads the user id from
 * AccountRepository, then passes it with the request fields to BookRepository.getContentsAllWord.
 * The repository's success or error callback is relayed to the use case callback, with the
 * response wrapped in ResponseValue. executeUseCase is the only entry point, RequestValues carries
 * the inputs and ResponseValue the result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetContentsAllWordUseCase(val rep: BookRepository, val accountRep: AccountRepository) :
    UseCase<GetContentsAllWordUseCase.RequestValues, GetContentsAllWordUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request is reported as UNKNOWN without touching either repository.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            val accountInfo = accountRep.syncGetAccountInfo()
            // When the account info or its id_user is null, this block is skipped, the repository
            // is not called and no callback fires at all.
            accountInfo?.id_user?.let { id_user ->
                rep.getContentsAllWord(
                    id_user,
                    requestValues.id_test,
                    requestValues.need_overview,
                    requestValues.id_class,
                    requestValues.id_task,
                    object : BasicDataSource.Callback<BooksContentsSolveResponse> {
                        override fun onSuccess(response: BooksContentsSolveResponse) {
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
     * id_class and id_task default to null, so a caller that only has id_test and need_overview
     * can leave them out.
     */
    class RequestValues(
        val id_test: String,
        val need_overview: Int,
        val id_class: String? = null,
        val id_task: String? = null
    ) : UseCase.RequestValues

    class ResponseValue(val res: BooksContentsSolveResponse) : UseCase.ResponseValue
}
