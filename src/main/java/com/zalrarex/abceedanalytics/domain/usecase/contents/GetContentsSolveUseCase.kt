/*
 * Loads the solve data for a test and hands it to the use case callback as a ResponseValue. The
 * account is read synchronously for id_user. BookRepository.getContentsSolve is then called with
 * id_test, solve_type and the optional id_class and id_task. The repository's success response and
 * error type are forwarded unchanged. A null request reports UNKNOWN immediately, before any
 * account or repository access.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetContentsSolveUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<GetContentsSolveUseCase.RequestValues, GetContentsSolveUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // 0.ユーザー情報取得
        val accountInfo = accountRep.syncGetAccountInfo()

        // Without an account or id_user, no request is made and no callback is invoked.
        accountInfo?.id_user?.let { id_user ->
            rep.getContentsSolve(
                id_user,
                requestValues.id_test,
                requestValues.solve_type,
                requestValues.id_class,
                requestValues.id_task,
                object : BasicDataSource.Callback<BooksContentsSolveResponse> {
                    override fun onSuccess(response: BooksContentsSolveResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                }
            )
        }
    }

    /**
     * id_class and id_task default to null, so callers outside a class or task can leave them out.
     */
    class RequestValues(
        val id_test: String,
        val solve_type: Int,
        val id_class: String? = null,
        val id_task: String? = null
    ) : UseCase.RequestValues

    class ResponseValue(val res: BooksContentsSolveResponse) : UseCase.ResponseValue
}
