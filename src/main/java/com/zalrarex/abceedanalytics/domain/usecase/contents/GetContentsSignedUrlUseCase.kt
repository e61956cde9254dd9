/*
 * Fetches signed-URL data for one test's contents and passes it to the use case callback.
 * executeUseCase reads the account synchronously for its id_user. It then calls
 * BookRepository.getContentsSignedUrl with that id and the request's id_test, solve_type and
 * num_part. The repository callback is adapted to the UseCase callback, and a
 * BooksContentsSolveType is wrapped in ResponseValue on success. A null request reports UNKNOWN at
 * once. A repository failure is logged to CrashReporter with its error type, id_test and num_part
 * before the same error type is passed on.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CrashReporter

class GetContentsSignedUrlUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<GetContentsSignedUrlUseCase.RequestValues, GetContentsSignedUrlUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // 0.ユーザー情報取得
        val accountInfo = accountRep.syncGetAccountInfo()

        // When the account or its id_user is null, the repository is not called and neither
        // callback fires.
        accountInfo?.id_user?.let { id_user ->
            rep.getContentsSignedUrl(
                id_user,
                requestValues.id_test,
                requestValues.solve_type,
                requestValues.num_part,
                object : BasicDataSource.Callback<BooksContentsSolveType> {
                    override fun onSuccess(response: BooksContentsSolveType) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        CrashReporter.log(
                            "GetContentsSignedUrlUseCase failed: " +
                                "errorType=$errorType, " +
                                "id_test=${requestValues.id_test}, " +
                                "num_part=${requestValues.num_part}"
                        )
                        useCaseCallback?.onError(errorType)
                    }
                }
            )
        }
    }

    /**
     * solve_type and num_part may be null; they are forwarded to the repository exactly as given.
     */
    class RequestValues(
        val id_test: String,
        val solve_type: Int?,
        val num_part: Int?
    ) : UseCase.RequestValues

    class ResponseValue(val solveType: BooksContentsSolveType) : UseCase.ResponseValue
}
